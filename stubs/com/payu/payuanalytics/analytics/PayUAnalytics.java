package com.payu.payuanalytics.analytics;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Small stand-in for PayU's analytics (not the real SDK): events are kept, one a line, in the named
 * cache file under the app's files folder. PayU's analytics server cannot be reached, so nothing is
 * sent.
 */
public class PayUAnalytics {

    private static PayUAnalytics instance;
    private final File cacheFile;

    private PayUAnalytics(Context context, String fileName) {
        cacheFile = new File(context.getFilesDir(), fileName);
    }

    public static synchronized PayUAnalytics getInstance(Context context, String fileName) {
        if (instance == null || !instance.cacheFile.getName().equals(fileName)) {
            instance = new PayUAnalytics(context, fileName);
        }
        return instance;
    }

    public synchronized void log(String event) {
        try (FileWriter writer = new FileWriter(cacheFile, true)) {
            writer.write(event + "\n");
        } catch (IOException e) {
            Log.e("PayUAnalytics", "could not cache event", e);
        }
    }
}
