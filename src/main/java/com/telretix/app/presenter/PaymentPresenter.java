/*
 * Two-step checkout contract: payment fetches the gateway parameters, and paymentConfirmation
 * later reports the gateway's outcome to the server.
 */
package com.telretix.app.presenter;

import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;

public interface PaymentPresenter {
    void payment(PaymentRequest paymentRequest);

    void paymentConfirmation(PaymentConfirmationRequest request, boolean paymentSuccess);
}
