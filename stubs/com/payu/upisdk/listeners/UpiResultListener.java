package com.payu.upisdk.listeners;

import com.payu.upisdk.upiintent.UpiIntentResponse;

/**
 * Small stand-in for PayU UPI SDK's UpiResultListener (not the real SDK): gets the parsed
 * "initiate" response (null when it could not be read).
 */
public interface UpiResultListener {

    void onIntentResponse(UpiIntentResponse response);
}
