package com.payu.socketverification.socket;

import android.content.DialogInterface;

/**
 * Small stand-in for PayU socket verification's ConfirmCancelListener (not the real SDK): the "Ok"
 * of the "cancel the transaction?" question; it cancels the transaction.
 */
class ConfirmCancelListener implements DialogInterface.OnClickListener {

    private final ProgressDialogHandler handler;

    ConfirmCancelListener(ProgressDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.onCancelTransaction();
    }
}
