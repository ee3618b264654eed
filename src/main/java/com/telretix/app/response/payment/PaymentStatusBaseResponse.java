/*
 * Unwraps the result object; getResult is null when that key is missing.
 */
package com.telretix.app.response.payment;

/**
 * The gateway's JSON answer.
 */
public class PaymentStatusBaseResponse {
    private PaymentStatusResponse result;

    public PaymentStatusResponse getResult() {
        return result;
    }
}
