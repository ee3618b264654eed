/*
 * Shows a dialog that explains the referral credit split for sharing a subscription, and reports a
 * checkout tap back through a ResponseListener. The constructor fixes both percentages and the
 * listener. showDialog then builds and shows a new dialog with the given Context each time it is
 * called.
 */
package com.telretix.app.Teacher.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

public class SubscriptionDetailDialog {
    private int receiverCredit;
    private int senderCredit;
    private ResponseListener responseListener;

    public SubscriptionDetailDialog(int receiverCredit, int senderCredit, ResponseListener responseListener) {
        this.receiverCredit = receiverCredit;
        this.senderCredit = senderCredit;
        this.responseListener = responseListener;
    }

    @SuppressLint("CheckResult")
    public void showDialog(Context mContext) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_subscription_detail, null);
        View img_cancel = view.findViewById(R.id.img_cancel);
        TextView referal_text = view.findViewById(R.id.referal_text);
        View btn_chk_out = view.findViewById(R.id.btn_chk_out);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        // setStatusBarColor exists only from API 21, and the system-bar flag is needed for the
        // colour to be drawn; the null check covers a dialog that has no window.
        if (Build.VERSION.SDK_INT >= 21 && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Any key event, including the back key, dismisses the dialog, and returning true consumes
        // it.
        alertDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            alertDialog.dismiss();
            return true;
        });

        alertDialog.show();
        // The text view belongs to the already shown view, so setting it after show() still
        // updates the screen. With senderCredit 10 and receiverCredit 5 it reads "You get 10%
        // credits ... your friend gets 5% instant discount".
        referal_text.setText("You get " +senderCredit + "% credits every time your friend purchases this subscription and your friend gets " + receiverCredit + "% instant discount");
        btn_chk_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout does not close the dialog; closing it after the tap is left to the
                // listener or the user.
                responseListener.onResponse(true);
            }
        });

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel() rather than dismiss(), so any cancel listener set on the dialog is
                // also notified.
                alertDialog.cancel();
            }
        });

    }
}
