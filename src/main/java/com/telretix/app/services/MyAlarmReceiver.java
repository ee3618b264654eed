/*
 * Turns a scheduled live-class alarm into a notification. The class is read as JSON from the
 * intent's SCHEDULED_CLASSES_DATA extra. The ALERT_TYPE_REMINDER flag picks the notification id
 * and text, and the signed-in state picks which screen a tap opens.
 */
package com.telretix.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

/**
 * Fires at the start of a scheduled live class (alarms set by AlarmManagerUtil) and tells the
 * user the class is live; a second alarm a few seconds later repeats it as a reminder. Tapping
 * the notification opens the class, or sign-in when nobody is signed in.
 */
public class MyAlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "youtube_live";

    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("SCHEDULED_CLASSES_DATA");
        // An intent without the class data posts nothing.
        if (data == null) {
            return;
        }
        YoutubeSnippet youtubeSnippet = new Gson().fromJson(data, YoutubeSnippet.class);
        boolean isReminder = intent.getBooleanExtra("ALERT_TYPE_REMINDER", false);
        // Same ids as the alarm request codes, so the class and its reminder get one notification each.
        int notificationId = Integer.parseInt(isReminder ? youtubeSnippet.getId() + "500" : youtubeSnippet.getId());

        // The app name is used as the title when the class has no snippet or no title.
        String title = youtubeSnippet.getSnippet() != null && youtubeSnippet.getSnippet().getTitle() != null
                ? youtubeSnippet.getSnippet().getTitle() : context.getString(R.string.app_name);
        String text = isReminder ? "Reminder: your class is live now" : "Your class is live now";

        Intent openIntent;
        // When someone is signed in, a tap opens the live player with the channel, title and video
        // id; otherwise the launch screen's routing decides where to go.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            openIntent = new Intent(context, YoutubeLiveActivity.class);
            openIntent.putExtra("CHANNEL_ID", youtubeSnippet.getChannelId());
            openIntent.putExtra("VIDEO_TITLE", title);
            openIntent.putExtra("VIDEO_NOTIFICATION_ID", youtubeSnippet.getVideoId());
            openIntent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", true);
        } else {
            openIntent = ScreenNavigationUtill.launchActivity(context);
        }
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK drops
        // the app's existing back stack.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Using the notification id as the request code keeps the class and reminder
        // PendingIntents separate, for example 42 and 42500 for id "42". FLAG_UPDATE_CURRENT
        // refreshes the extras when the same alarm fires again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and creating one that already exists makes no new
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Live classes", NotificationManager.IMPORTANCE_HIGH));
        }
        // Auto-cancel removes the notification once it is tapped.
        notificationManager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
