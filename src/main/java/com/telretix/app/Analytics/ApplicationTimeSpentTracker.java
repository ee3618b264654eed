/*
 * Tracks foreground time by counting activities that are started but not yet stopped. Moving from
 * 0 to 1 stamps the start time. Moving from 1 back to 0 closes the stretch and adds its whole
 * seconds to the stored per-day map, read and written again through HawkHandler. Only the start
 * and stop callbacks carry logic; the other lifecycle callbacks are empty.
 */
package com.telretix.app.Analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telretix.app.Analytics.DataBase.HawkHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Measures how long the app is in the foreground: from the first activity started to the last one
 * stopped. Each such stretch is added to its day's total in Hawk ("analyticsDataV2": yyyy-MM-dd to
 * seconds), which AnalyticsWorkManager uploads.
 */
public class ApplicationTimeSpentTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started and not yet stopped; the app counts as in the foreground while
     * this is above zero.
     */
    private int startedActivities = 0;
    private long foregroundSince;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities == 0) {
            foregroundSince = System.currentTimeMillis();
        }
        startedActivities++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A stop without a matching start would drive the count negative and misplace the next
        // start stamp, so it is ignored.
        if (startedActivities == 0) {
            return;
        }
        startedActivities--;
        if (startedActivities == 0) {
            addTimeSpent(foregroundSince, System.currentTimeMillis());
        }
    }

    /**
     * Adds the stretch to the total of the day it started on.
     */
    private void addTimeSpent(long startTime, long endTime) {
        // Integer division drops the remainder: 2999 ms counts as 2 seconds, and a stretch under
        // one second is not recorded at all.
        long seconds = (endTime - startTime) / 1000;
        if (seconds <= 0) {
            return;
        }
        // Locale.US fixes the digit style of the key whatever the device locale is. A stretch that
        // crosses midnight is booked whole to its start day.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(startTime));
        HashMap<String, Long> timeSpent = HawkHandler.getAnalyticsDataV2();
        Long before = timeSpent.get(date);
        // Example: 120 seconds already stored for the day plus a 45-second stretch stores 165. A
        // day with no entry starts from 0. The date is passed as both of the first two arguments.
        HawkHandler.addAnalyticsDataV2(date, date, (before != null ? before : 0L) + seconds);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
