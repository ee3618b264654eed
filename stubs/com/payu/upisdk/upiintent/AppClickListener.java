package com.payu.upisdk.upiintent;

import android.view.View;

/**
 * Small stand-in for PayU UPI SDK's AppClickListener (not the real SDK): a tap on a UPI app row
 * opens that app to pay, through the payment screen the adapter belongs to.
 */
class AppClickListener implements View.OnClickListener {

    private final UpiAppAdapter adapter;
    private final UpiAppInfo appInfo;

    AppClickListener(UpiAppAdapter adapter, UpiAppInfo appInfo) {
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View view) {
        ((PaymentResponseUpiSdkActivity) adapter.resultListener).controller.launchPackageIntent(appInfo.packageName);
    }
}
