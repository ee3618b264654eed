/*
 * Holds an in-memory map from download id to ExoPlayer Download. The constructor fills the map
 * once from the manager's download index. It also registers a listener whose callbacks replace or
 * remove entries, so getDownload gives the manager's latest report without querying the index
 * again. Lookups use the id the request was built with, which ExoPlayerDownloadMangerUtil sets to
 * the video URL.
 */
package com.telretix.app.ExoplayerDownload;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.HashMap;

/**
 * Keeps the current state of every ExoPlayer video download (queued, downloading, completed,
 * failed...) keyed by its id, the video URL: loaded from the download index at start and kept up
 * to date by the DownloadManager's events.
 */
public class DownloadTracker {
    private static final String TAG = "DownloadTracker";

    /**
     * Keyed by Download.request.id; a later report for the same id replaces the earlier one.
     */
    private final HashMap<String, Download> downloads = new HashMap<>();
    private final DownloadIndex downloadIndex;

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads();
    }

    /** The download with this id (video URL), or null when there is none. */
    @Nullable
    public Download getDownload(String id) {
        return downloads.get(id);
    }

    private void loadDownloads() {
        // Try-with-resources closes the cursor even when reading fails; on an IOException only the
        // rows read so far stay in the map.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.id, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    private class DownloadManagerListener implements DownloadManager.Listener {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            // Runs for every state change, including completion and failure, so the stored
            // Download is the latest one the manager reported.
            downloads.put(download.request.id, download);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            downloads.remove(download.request.id);
        }
    }
}
