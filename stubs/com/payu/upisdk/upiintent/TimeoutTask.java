package com.payu.upisdk.upiintent;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Small stand-in for PayU UPI SDK's TimeoutTask (not the real SDK): when the customer has not come
 * back from the UPI app in time, the payment is verified as failed (on the main thread).
 */
class TimeoutTask extends TimerTask {

    private final UpiPaymentController controller;

    TimeoutTask(UpiPaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        Activity activity = controller.activityRef.get();
        if (activity != null) activity.runOnUiThread(() -> controller.verifyTransaction("fail", "Transaction timed out"));
    }
}
