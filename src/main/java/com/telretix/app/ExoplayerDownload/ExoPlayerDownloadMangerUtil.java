/*
 * Builds an ExoPlayer DownloadRequest for a video URL and hands it to DemoDownloadService. It then
 * returns the matching Room row for the caller to store; it neither waits for the download nor
 * writes the row itself.
 */
package com.telretix.app.ExoplayerDownload;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.telretix.app.Room.DownloadModel;

import java.io.File;

/**
 * Queues course video downloads on the ExoPlayer download service. The download is keyed by the
 * video URL; its bytes land in the app's download cache, from which offline playback reads them.
 */
public class ExoPlayerDownloadMangerUtil {
    private final Context context;

    public ExoPlayerDownloadMangerUtil(Context context) {
        this.context = context;
    }

    /**
     * Queues videoUrl and returns the DownloadModel to record, filled like
     * DownloadMangerUtil.SheduleDownload: the id here is the time it was queued, the status is
     * empty until the download service reports it.
     */
    public DownloadModel SheduleDownload(String videoUrl, File localFIle, String title, String topicName, String topicId, int course_id, int download_type) {
        // The URL serves as both request id and URI, so DownloadTracker.getDownload(videoUrl)
        // finds this download.
        DownloadRequest request = new DownloadRequest.Builder(videoUrl, Uri.parse(videoUrl)).build();
        // The false argument asks for the service not to be started in the foreground.
        DownloadService.sendAddDownload(context, DemoDownloadService.class, request, false);
        // localFIle is read only for its absolute path; nothing is written to it here.
        return new DownloadModel(System.currentTimeMillis(), videoUrl, localFIle.getAbsolutePath(), topicId, "", topicName, title, course_id, 0, download_type);
    }
}
