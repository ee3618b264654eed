package com.payu.upisdk;

/**
 * Small stand-in for PayU UPI SDK's PaymentOption (not the real SDK): how the customer pays by
 * UPI, by opening a UPI app (intent) or by a collect request.
 */
public enum PaymentOption {
    UPI_INTENT, UPI_COLLECT
}
