package com.payu.upisdk.upiintent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.upisdk.UpiSdkState;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.listeners.UpiResultListener;

/**
 * Small stand-in for PayU UPI SDK's payment screen (not the real SDK). PayU's server cannot be
 * reached to initiate the payment, so no app list arrives: the payment is verified as failed at
 * once and the merchant's callback hears onPaymentFailure. (Given an "initiate" response, it would
 * list the UPI apps, open the one tapped, and verify the outcome when the customer comes back.)
 */
public class PaymentResponseUpiSdkActivity extends Activity implements UpiResultListener {

    UpiPaymentController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpiConfig upiConfig = getIntent().getParcelableExtra("upiConfig");
        controller = new UpiPaymentController(this, upiConfig == null ? null : upiConfig.getPayuPostData());
        controller.verifyTransaction("fail", "PayU cannot be reached");
    }

    @Override
    public void onIntentResponse(UpiIntentResponse response) {
        if (response == null || response.getApps() == null) {
            controller.verifyTransaction("fail", "No UPI app offered");
            return;
        }
        RecyclerView appList = new RecyclerView(this);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new UpiAppAdapter(response.getApps(), this, UpiSdkState.SINGLETON.environment));
        setContentView(appList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) controller.verifyTransaction(resultCode == RESULT_OK ? "success" : "cancel", "");
    }
}
