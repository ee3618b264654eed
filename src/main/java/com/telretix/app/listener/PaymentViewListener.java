/*
 * Two success and failure pairs: one for starting a payment, whose success returns a
 * PaymentResponse, and one for confirming it, whose success carries no data.
 */
package com.telretix.app.listener;

import com.telretix.app.response.payment.PaymentResponse;

/**
 * What the cart screen hears back from the payment presenter: the gateway parameters for a new
 * payment, and the server's answer to the payment confirmation.
 */
public interface PaymentViewListener {
    void onPaymentSuccess(PaymentResponse paymentResponse);

    void onPaymentFailure(String message);

    void onPaymentStatusSuccess();

    void onPaymentStatusFailure(String message);
}
