package com.payu.upisdk.upiintent;

import android.graphics.drawable.Drawable;

/**
 * Small stand-in for PayU UPI SDK's UpiAppInfo (not the real SDK): a UPI app the customer can pay
 * with.
 */
class UpiAppInfo {

    final String label;
    final Drawable icon;
    final String packageName;

    UpiAppInfo(String label, Drawable icon, String packageName) {
        this.label = label;
        this.icon = icon;
        this.packageName = packageName;
    }
}
