/*
 * Reads the stored per-day totals and posts them in one call. On HTTP 200 it subtracts exactly
 * what was sent, so only time added later survives. An empty map succeeds without any request. A
 * null call, a non-200 code or an I/O error asks WorkManager to retry, and the stored totals are
 * left untouched.
 */
package com.telretix.app.Analytics.WorkManager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telretix.app.Analytics.DataBase.HawkHandler;
import com.telretix.app.network.CommunicationManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Periodic upload (unique work "analytics_tag", every 3 hours, network required) of the time spent
 * in the app per day that ApplicationTimeSpentTracker kept in Hawk. The uploaded seconds are taken
 * off the stored totals; a failed upload is retried.
 */
public class AnalyticsWorkManager extends Worker {

    private static final String TAG = "AnalyticsWorkManager";

    public AnalyticsWorkManager(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        HashMap<String, Long> timeSpent = HawkHandler.getAnalyticsDataV2();
        if (timeSpent.isEmpty()) {
            return Result.success();
        }
        Call<Object> call = CommunicationManager.getInstance().postTimeSpent(timeSpent);
        // With no call to execute nothing was sent, so the totals stay as they are and the work is
        // retried.
        if (call == null) {
            return Result.retry();
        }
        try {
            // Synchronous execute is used because Worker.doWork already runs off the main thread.
            Response<Object> response = call.execute();
            if (response.code() != 200) {
                return Result.retry();
            }
        } catch (IOException e) {
            Log.d(TAG, "doWork: " + e.getMessage());
            return Result.retry();
        }
        // Time added while the upload ran stays for the next run.
        HashMap<String, Long> now = HawkHandler.getAnalyticsDataV2();
        HawkHandler.clearAnalyticsV2();
        for (Map.Entry<String, Long> entry : now.entrySet()) {
            Long sent = timeSpent.get(entry.getKey());
            // The map is rebuilt from scratch after the clear. Example: 300 sent for a day and 340
            // stored now leaves 40. If 300 is stored now, nothing is left and the day is dropped.
            // A day first added during the upload was not sent, so it keeps its full value.
            long left = entry.getValue() - (sent != null ? sent : 0L);
            if (left > 0) {
                HawkHandler.addAnalyticsDataV2(entry.getKey(), entry.getKey(), left);
            }
        }
        return Result.success();
    }
}
