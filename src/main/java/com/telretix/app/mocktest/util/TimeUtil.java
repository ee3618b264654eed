/*
 * Static date and duration helpers. Each call builds its own SimpleDateFormat with Locale.ENGLISH,
 * so no formatter is shared between threads and the digits stay ASCII whatever the device
 * language.
 */
package com.telretix.app.mocktest.util;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings for the date-range filters, readable durations, and the time window of live mock
 * tests.
 */
public class TimeUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDateByCurrentMillis() {
        // Uses the device's default time zone, so today means the local date.
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * The day that was millisAgo before now, as "yyyy-MM-dd".
     */
    public static String getPreviousDate(long millisAgo) {
        // Plain subtraction from the current time: 604800000 (seven days) gives the local date one
        // week back.
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - millisAgo));
    }

    /**
     * Seconds as "1h 2m 5s"; zero parts are left out, except for zero seconds overall.
     */
    public static String humanReadableSeconds(int seconds) {
        // Example: 3725 gives h 1, m 2, s 5, so "1h 2m 5s"; 3600 gives "1h" after trim, and 0
        // gives "0s" because the builder is still empty.
        int h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (h > 0) builder.append(h).append("h ");
        if (m > 0) builder.append(m).append("m ");
        if (s > 0 || builder.length() == 0) builder.append(s).append("s");
        return builder.toString().trim();
    }

    /**
     * Seconds as "2 hrs 5 mins", or "40 secs" under a minute.
     */
    public static String humanReadableTime(int seconds) {
        int h = seconds / 3600, m = (seconds % 3600) / 60;
        if (h == 0 && m == 0) {
            return seconds + " secs";
        }
        // Leftover seconds are dropped once there is a whole minute: 125 gives "2 mins", and 7500
        // gives "2 hrs 5 mins".
        return (h > 0 ? h + " hrs " : "") + m + " mins";
    }

    /**
     * True only between the live test's start and end ("yyyy-MM-dd HH:mm:ss"); otherwise the user
     * is told why it can't be opened.
     */
    public static boolean shouldOpenLiveTest(Context context, String startDate, String endDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH);
            Date now = new Date();
            // before and after are strict, so the exact start and end instants still open the
            // test; the start is checked first, and the end is not parsed when the test has not
            // started.
            if (now.before(format.parse(startDate))) {
                Toast.makeText(context, "This test has not started yet", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (now.after(format.parse(endDate))) {
                Toast.makeText(context, "This test has ended", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
