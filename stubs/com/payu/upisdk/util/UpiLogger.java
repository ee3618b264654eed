package com.payu.upisdk.util;

import android.util.Log;

/**
 * Small stand-in for PayU UPI SDK's UpiLogger (not the real SDK): writes to the debug log.
 */
public class UpiLogger {

    public static void log(String message) {
        Log.d("PAYU", message);
    }
}
