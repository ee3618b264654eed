/*
 * Shows one shared, non-cancelable progress dialog over an activity while a transaction runs, and
 * lets subclasses react when the user confirms cancellation. The dialog sits in a static field, so
 * every handler instance reuses the same dialog until dismissProgress clears it. showProgress
 * creates it on first use, applies default settings only when no custom view is set, and shows it
 * if it is not already visible. Pressing back closes the dialog and opens a confirmation prompt
 * whose buttons are wired to ConfirmCancelListener and ResumeProgressListener.
 */
package com.payu.socketverification.socket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.payu.socketverification.R;
import com.payu.socketverification.util.SocketVerificationLogger;
import com.payu.socketverification.widgets.PayUProgressDialog;

import java.lang.ref.WeakReference;

public abstract class ProgressDialogHandler {
    /**
     * Static, so it is shared across all instances; only dismissProgress resets it to null, after
     * which the next showProgress builds a fresh dialog.
     */
    private static PayUProgressDialog progressDialog;
    /**
     * Optional custom dialog content; when it is null, showProgress applies the default dialog
     * settings instead.
     */
    View progressView;

    public abstract void onCancelTransaction();

    public final void showProgress(final WeakReference<Activity> activityRef) {
        if (activityRef == null || activityRef.get().isFinishing()) {
            return;
        }
        // Created only once, so the view passed here is picked up only when the dialog is built,
        // and a dialog built for an earlier activity is reused until dismissProgress clears it.
        if (progressDialog == null)
            progressDialog = new PayUProgressDialog(activityRef.get(), progressView);
        progressDialog.setCancelable(false);
        SocketVerificationLogger.log(
                "PayU", "Progress Dialog " + progressDialog);
        if (progressView == null) progressDialog.setPayUDialogSettings(activityRef.get());

        SocketVerificationLogger.log(
                "PayU", "Progress Dialog showing" + progressDialog);
        if (!progressDialog.isShowing())
            progressDialog.show();


        // The back key asks for confirmation before the transaction is cancelled
        progressDialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // The progress dialog is dismissed before the prompt appears but stays
                            // in the static field.
                            dialog.dismiss();
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activityRef.get(), R.style.payu_network_dialog);
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setMessage("Do you really want to cancel the transaction ?");
                            alertDialogBuilder.setPositiveButton("Ok", new ConfirmCancelListener(ProgressDialogHandler.this));
                            alertDialogBuilder.setNegativeButton("Cancel", new ResumeProgressListener(ProgressDialogHandler.this, activityRef));
                            alertDialogBuilder.show();
                        }
                        // Returning true for every key consumes all key events, so while the
                        // dialog is up no key other than back has any effect.
                        return true;
                    }
                });

    }

    public static void dismissProgress(WeakReference<Activity> activityRef) {
        if (progressDialog != null
                && progressDialog.isShowing()
                && !activityRef.get().isFinishing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not dismissed, for example when the activity is
        // finishing, so the next showProgress always creates a new dialog.
        progressDialog = null;
    }
}
