/*
 * Extends ExoPlayer's DownloadService, which asks this class for the app-wide DownloadManager and
 * for a foreground notification built from the current downloads. The foreground notification uses
 * id 1. Each download that reaches completed or failed gets its own notification, numbered from 2
 * upward and posted by TerminalStateNotificationHelper. Both kinds of notification come from the
 * application's shared DownloadNotificationHelper on the download channel.
 */
package com.telretix.app.ExoplayerDownload;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.telretix.app.R;
import com.telretix.app.account.activity.OfflineVideoActivity;
import com.telretix.app.app.PathshalaApplication;

import java.util.List;

/**
 * The service that runs ExoPlayer video downloads (the app's DownloadManager, download cache
 * under the video download directory) in the foreground with a progress notification, and posts
 * a completed / failed notification for each download that ends; tapping one opens the offline
 * videos.
 */
public class DemoDownloadService extends DownloadService {
    private static final int FOREGROUND_NOTIFICATION_ID = 1;

    public DemoDownloadService() {
        // The arguments are the foreground notification id, the library's default refresh
        // interval, and the channel id and name resource; the final 0 leaves the channel without a
        // description.
        super(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                PathshalaApplication.DOWNLOAD_NOTIFICATION_CHANNEL_ID, R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        PathshalaApplication application = (PathshalaApplication) getApplication();
        DownloadManager downloadManager = application.getDownloadManager();
        // The listener is added each time this method runs. Its ids start one above the foreground
        // id, so the notifications for ended downloads never replace the progress notification.
        downloadManager.addListener(new TerminalStateNotificationHelper(this, application.getDownloadNotificationHelper(), FOREGROUND_NOTIFICATION_ID + 1));
        return downloadManager;
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        // No Scheduler is used, so the service is not restarted in the background when download
        // requirements become met.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // No content intent and no message are passed, so the progress notification opens nothing
        // when tapped.
        return ((PathshalaApplication) getApplication()).getDownloadNotificationHelper()
                .buildProgressNotification(this, R.drawable.exo_notification_small_icon, null, null, downloads);
    }

    private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {
        private final Context context;
        private final DownloadNotificationHelper notificationHelper;
        /**
         * Grows by one per posted notification, so each ended download keeps its own entry: the
         * first ending uses 2, the next uses 3.
         */
        private int nextNotificationId;

        TerminalStateNotificationHelper(Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            // Keeps the application context rather than the service itself, since the listener
            // stays registered with the manager.
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            Notification notification;
            // Request code 0 with FLAG_UPDATE_CURRENT makes every posted notification share one
            // PendingIntent to OfflineVideoActivity.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, OfflineVideoActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            if (download.state == Download.STATE_COMPLETED) {
                notification = notificationHelper.buildDownloadCompletedNotification(context, R.drawable.exo_notification_small_icon, contentIntent, null);
            } else if (download.state == Download.STATE_FAILED) {
                notification = notificationHelper.buildDownloadFailedNotification(context, R.drawable.exo_notification_small_icon, contentIntent, null);
            } else {
                // Any other state posts nothing and leaves the counter unchanged.
                return;
            }
            NotificationUtil.setNotification(context, nextNotificationId++, notification);
        }
    }
}
