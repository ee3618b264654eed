package com.payu.socketverification.socket;

import android.app.Activity;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Small stand-in for PayU socket verification's ResumeProgressListener (not the real SDK): the
 * "Cancel" of the "cancel the transaction?" question; it shows the progress dialog again.
 */
class ResumeProgressListener implements DialogInterface.OnClickListener {

    private final ProgressDialogHandler handler;
    private final WeakReference<Activity> activityRef;

    ResumeProgressListener(ProgressDialogHandler handler, WeakReference<Activity> activityRef) {
        this.handler = handler;
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.showProgress(activityRef);
    }
}
