/*
 * Turns a fired class-start alarm into a notification. onReceive copies the alarm's channel,
 * channel_id and video_id extras onto an intent for SplashActivity and wraps that intent in a
 * PendingIntent. It makes sure the channel exists on Android 8.0 and later, then posts the alarm's
 * title and description. The title's hash is both the request code and the notification id.
 */
package com.telretix.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telretix.app.R;
import com.telretix.app.ui.activity.SplashActivity;

/**
 * Fires for each class-start reminder set by NotificationAlarmManagerUtil and shows its title.
 * A tap opens the class through SplashActivity the way the original youtube_live push does, but
 * without "scheduledFlag", so Splash opens the class instead of scheduling the reminders again.
 */
public class NotificationAlarmReceiver extends BroadcastReceiver {
    /**
     * Used as the channel id, as the channel's visible name, and as the channel extra when the
     * alarm carries none.
     */
    private static final String CHANNEL_NAME = "youtube_live";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");

        Intent openIntent = new Intent(context, SplashActivity.class);
        // A receiver has no activity task of its own, so NEW_TASK is needed to start one;
        // CLEAR_TASK drops any screens the app had open, so Splash starts fresh.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openIntent.putExtra("channel", intent.getStringExtra("channel") != null ? intent.getStringExtra("channel") : CHANNEL_NAME);
        if (intent.getStringExtra("channel_id") != null) {
            openIntent.putExtra("channel_id", intent.getStringExtra("channel_id"));
        }
        if (intent.getStringExtra("video_id") != null) {
            openIntent.putExtra("video_id", intent.getStringExtra("video_id"));
        }
        // Each reminder keeps its own PendingIntent; the title tells them apart.
        int requestCode = title != null ? title.hashCode() : 0;
        // FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent already held under this
        // request code, so a tap opens the class of the latest alarm with this title.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_NAME, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_NAME)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(intent.getStringExtra("description"))
                .setContentIntent(pendingIntent)
                .setShowWhen(true)
                .setAutoCancel(true)
                .build();
        // Two reminders with the same title share this id, as do two with no title (id 0), and the
        // later one replaces the earlier one on screen.
        notificationManager.notify(requestCode, notification);
    }
}
