package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;

/**
 * Small stand-in for PayUmoney's PayUmoneyFlowManager (not the real SDK). No payment gateway can be
 * reached, so the payment flow (PayUmoneyActivity) ends cancelled: the caller's onActivityResult
 * gets REQUEST_CODE_PAYMENT with RESULT_CANCELED, and nothing is paid. Only a test may make the
 * next flow end with a response of its own, through setTestTransactionResponse.
 */
public class PayUmoneyFlowManager {

    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    private static TransactionResponse testTransactionResponse;

    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, Activity activity, int style, boolean overrideResultScreen) {
        // paymentParam, style and overrideResultScreen are ignored here; the real SDK uses the
        // payment parameters to open its payment screen.
        activity.startActivityForResult(new Intent(activity, PayUmoneyActivity.class), REQUEST_CODE_PAYMENT);
    }

    /** For tests only: the next payment flow ends with RESULT_OK and this response. */
    public static void setTestTransactionResponse(TransactionResponse response) {
        testTransactionResponse = response;
    }

    /** The test's response for this flow, if any; it is used once. */
    static TransactionResponse takeTestTransactionResponse() {
        TransactionResponse response = testTransactionResponse;
        testTransactionResponse = null;
        return response;
    }
}
