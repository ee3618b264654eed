package com.payu.socketverification.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Small stand-in for PayU socket verification's PayUProgressDialog (not the real SDK): a dialog
 * showing the merchant's progress view, or, after setPayUDialogSettings, a plain spinner on a
 * transparent window.
 */
public class PayUProgressDialog extends Dialog {

    public PayUProgressDialog(Context context, View progressView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (progressView != null) setContentView(progressView);
    }

    public void setPayUDialogSettings(Context context) {
        setContentView(new ProgressBar(context));
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
