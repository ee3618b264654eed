/*
 * Builds an AlertDialog with a title, a message and a positive button that reports true to the
 * listener. The shorter overload passes no negative button, so only the positive one appears.
 */
package com.telretix.app.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.listener.ResponseListener;

/**
 * Small confirm / inform dialogs. The listener hears true when the positive button is pressed;
 * the negative button only closes the dialog.
 */
public class DialogMethod {

    public static void askUserFor(Context context, String title, String message, String positive, ResponseListener listener) {
        askUserFor(context, title, message, positive, null, listener);
    }

    public static void askUserFor(Context context, String title, String message, String positive, String negative, ResponseListener listener) {
        // Not cancelable, so back and outside taps do not close it; only the buttons do. The
        // listener only ever hears true, and the negative button sends no call.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onResponse(true);
                });
        // A null negative label leaves just the positive button.
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }
}
