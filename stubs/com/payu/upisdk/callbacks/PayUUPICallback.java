package com.payu.upisdk.callbacks;

/**
 * Small stand-in for PayU UPI SDK's PayUUPICallback (not the real SDK): the merchant's callback for
 * how a UPI payment ended, with PayU's response.
 */
public abstract class PayUUPICallback {

    public abstract void onPaymentSuccess(String payuResponse, String merchantResponse);

    public abstract void onPaymentFailure(String payuResponse, String merchantResponse);
}
