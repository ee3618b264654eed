package com.payu.upisdk;

import android.view.View;

import com.payu.upisdk.callbacks.PayUUPICallback;

/**
 * Small stand-in for PayU UPI SDK's shared state (not the real SDK): the environment, the
 * merchant's callback and the custom progress view of the payment under way.
 */
public enum UpiSdkState {
    SINGLETON;

    public UpiEnvironment environment = UpiEnvironment.PRODUCTION;
    public PayUUPICallback uupiCallback;
    public View customProgressView;
}
