/*
 * Schedules one-shot exact reminder alarms for a scheduled class, reading its fields from an FCM
 * RemoteMessage or, when that is null, from the extras of the given Intent. The same fields are
 * copied into an Intent aimed at NotificationAlarmReceiver. notificationTime holds comma-separated
 * minute offsets. For each offset whose fire time, scheduledTime minus that many minutes, is still
 * ahead, a broadcast PendingIntent is set with a title saying how soon the class starts.
 */
package com.telretix.app.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class NotificationAlarmManagerUtil {

    /**
     * The Intent argument is read only when remoteMessage is null.
     */
    public static void scheduleAlarmManager(Context context, RemoteMessage remoteMessage, Intent it) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        String title = "", body = "", repeatTime = "";

        Intent intent = new Intent(context, NotificationAlarmReceiver.class);

        if (remoteMessage != null) {
            title = remoteMessage.getData().get("title");
            // body is read from scheduledTime and parsed below as the class start time.
            body = remoteMessage.getData().get("scheduledTime");
            repeatTime = remoteMessage.getData().get("notificationTime");

            intent.putExtra("description", remoteMessage.getData().get("description"));
            intent.putExtra("channel_id", remoteMessage.getData().get("channel_id"));
            intent.putExtra("video_id", remoteMessage.getData().get("video_id"));
            // The key contains the quote characters, and the same quoted key is used in both
            // branches.
            intent.putExtra("'action'", remoteMessage.getData().get("'action'"));
            intent.putExtra("type", remoteMessage.getData().get("type"));
            intent.putExtra("channel", remoteMessage.getData().get("channel"));
            intent.putExtra("created_by",  remoteMessage.getData().get("created_by"));
            intent.putExtra("scheduledFlag", remoteMessage.getData().get("scheduledFlag"));
            intent.putExtra("scheduledType", remoteMessage.getData().get("scheduledType"));
            intent.putExtra("scheduledTime", body);
            intent.putExtra("notificationTime", repeatTime);
        }
        else {
            if (it.getExtras() != null) {
                title = it.getExtras().getString("title");
                body = it.getExtras().getString("scheduledTime");
                repeatTime = it.getExtras().getString("notificationTime");

                intent.putExtra("description", it.getExtras().getString("description"));
                intent.putExtra("channel_id", it.getExtras().getString("channel_id"));
                intent.putExtra("video_id", it.getExtras().getString("video_id"));
                intent.putExtra("'action'", it.getExtras().getString("'action'"));
                intent.putExtra("type", it.getExtras().getString("type"));
                intent.putExtra("channel", it.getExtras().getString("channel"));
                intent.putExtra("created_by",  it.getExtras().getString("created_by"));
                intent.putExtra("scheduledFlag", it.getExtras().getString("scheduledFlag"));
                intent.putExtra("scheduledType", it.getExtras().getString("scheduledType"));
                intent.putExtra("scheduledTime", body);
                intent.putExtra("notificationTime", repeatTime);
            }
        }
        // Throws NullPointerException when the source has no notificationTime value.
        Objects.requireNonNull(repeatTime);
        String[] durations =repeatTime.split(",");
        Date date;
        try {

            // scheduledTime must match yyyy-MM-dd HH:mm:ss. If parsing fails, the current time is
            // used, so every fire time falls at or before now and no alarm is set.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(body);
            Log.d("date",date.toString());
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }
        for (String duration : durations) {
            // Example: a start of 10:30 with offset 15 gives a fire time of 10:15 in epoch
            // milliseconds.
            long milliSeconds = (date.getTime() - (Long.parseLong(duration.trim()) * 60 * 1000));
            // The request code is one more than the duration, times the current time, narrowed to
            // int below. Distinct codes keep each reminder's PendingIntent separate.
            long req_code = (Integer.parseInt(duration.trim()) + 1L) * System.currentTimeMillis();
            // Offsets whose fire time has already passed are skipped.
            if (milliSeconds > new Date().getTime()) {

                // duration is compared untrimmed here, so only an entry of exactly "0" gets the
                // starting-now text.
                if (duration.equals("0")) {
                    intent.putExtra("title", title + " Class is starting now.");
                }
                else {
                    intent.putExtra("title", title + String.format(" Class will be starting in %s mins.", duration));
                }

                // The same Intent object is reused on every pass, but each PendingIntent takes its
                // extras when it is created, so each alarm keeps its own title.
                // FLAG_CANCEL_CURRENT replaces any pending broadcast that has the same request
                // code.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) req_code, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                // From API 23 setExactAndAllowWhileIdle lets the alarm fire during Doze; older
                // versions use setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, milliSeconds, pendingIntent);
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, milliSeconds, pendingIntent);
                }


            }

        }
    }

}
