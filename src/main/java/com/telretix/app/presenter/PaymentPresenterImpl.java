/*
 * Sends the two checkout calls through the shared CommunicationManager and turns each outcome into
 * a callback on the PaymentViewListener given at construction. payment runs first; its success
 * hands the body, including the transaction id, to the view, which later calls paymentConfirmation
 * with the gateway's result. Every path through either method ends in exactly one success or
 * failure callback: a null Call fails at once, otherwise Retrofit delivers either onResponse or
 * onFailure.
 */
package com.telretix.app.presenter;

import com.telretix.app.listener.PaymentViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.response.payment.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the cart checkout: asks the server for the gateway parameters of the cart, and
 * reports the gateway's result back to the server, which alone grants the purchase.
 */
public class PaymentPresenterImpl implements PaymentPresenter {
    /**
     * Generic message for a null call, a non-200 status or an incomplete body; network failures
     * pass the Throwable's own message instead.
     */
    private static final String ERROR = "Something went wrong.Please try again later";
    private PaymentViewListener mPaymentViewListener;
    private CommunicationManager communicationManager;

    /**
     * The listener is kept for the presenter's lifetime and is called from every callback below.
     */
    public PaymentPresenterImpl(PaymentViewListener paymentViewListener) {
        this.mPaymentViewListener = paymentViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void payment(PaymentRequest paymentRequest) {
        Call<PaymentResponse> call = communicationManager.payment(paymentRequest);
        // A null Call from CommunicationManager still produces a failure callback, so the view is
        // not left without an answer.
        if (call == null) {
            mPaymentViewListener.onPaymentFailure(ERROR);
            return;
        }
        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // All three are needed for success; for example a 200 whose body has a null txnid
                // still reports ERROR.
                if (response.code() == 200 && response.body() != null && response.body().getTxnid() != null) {
                    mPaymentViewListener.onPaymentSuccess(response.body());
                } else {
                    mPaymentViewListener.onPaymentFailure(ERROR);
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // getLocalizedMessage can be null for some Throwables; it is passed on unchanged.
                mPaymentViewListener.onPaymentFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * The result is reported whatever the gateway said; the purchase counts as done only when the
     * gateway said success and the server accepted the report.
     */
    @Override
    public void paymentConfirmation(PaymentConfirmationRequest request, final boolean paymentSuccess) {
        // The body is typed Object and never read; only the status code and the gateway flag
        // decide the outcome.
        Call<Object> call = communicationManager.paymentConfirmation(request);
        if (call == null) {
            mPaymentViewListener.onPaymentStatusFailure(ERROR);
            return;
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Status and gateway flag combine: 200 with success grants the purchase, 200 with
                // failure reports a failed payment, and any other status reports ERROR whatever
                // the gateway said, e.g. gateway success but a server 500 still gives ERROR.
                if (response.code() == 200 && paymentSuccess) {
                    mPaymentViewListener.onPaymentStatusSuccess();
                } else if (response.code() == 200) {
                    mPaymentViewListener.onPaymentStatusFailure("Payment Failed, Please try again!!!");
                } else {
                    mPaymentViewListener.onPaymentStatusFailure(ERROR);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure of the report gives the Throwable's message, even when the
                // gateway succeeded.
                mPaymentViewListener.onPaymentStatusFailure(t.getLocalizedMessage());
            }
        });
    }
}
