/*
 * WorkManager calls doWork on a background thread, and returning success marks the request done on
 * its first run.
 */
package com.telretix.app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * One-time background job that each student screen enqueues. It has no work of its own to do
 * beyond completing, so a queued request never piles up retries.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
