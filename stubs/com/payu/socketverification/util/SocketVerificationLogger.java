package com.payu.socketverification.util;

import android.util.Log;

/**
 * Small stand-in for PayU socket verification's SocketVerificationLogger (not the real SDK): writes
 * to the debug log.
 */
public class SocketVerificationLogger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
