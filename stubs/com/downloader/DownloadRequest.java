package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Small stand-in for PRDownloader's DownloadRequest (not the real library): one download of url
 * into dirPath/fileName (the folder is created if needed). It runs on PRDownloader's background
 * threads; every listener is called on the main thread. This stand-in offers no pause or cancel,
 * so the pause and cancel listeners are never called.
 */
public class DownloadRequest {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Starts the download and returns its id for PRDownloader.getStatus. */
    public int start(OnDownloadListener listener) {
        // Ids here come from a counter starting at 1, whereas PRDownloader derives the id from the
        // url, folder and file name.
        int id = PRDownloader.newDownloadId();
        if (startListener != null) mainHandler.post(startListener::onStartOrResume);
        PRDownloader.EXECUTOR.execute(() -> run(id, listener));
        return id;
    }

    private void run(int id, OnDownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(PRDownloader.getConnectTimeout());
            connection.setReadTimeout(PRDownloader.getReadTimeout());
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(id, listener, code + " " + connection.getResponseMessage());
                return;
            }
            long total = connection.getContentLengthLong();
            File file = new File(dirPath, fileName);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            // The target file is opened and overwritten directly, with no temporary file and no
            // resuming, unlike PRDownloader.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (progressListener != null) {
                        Progress progress = new Progress(done, total);
                        mainHandler.post(() -> progressListener.onProgress(progress));
                    }
                }
            }
            PRDownloader.setStatus(id, Status.COMPLETED);
            mainHandler.post(listener::onDownloadComplete);
        } catch (IOException e) {
            fail(id, listener, e.toString());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(int id, OnDownloadListener listener, String message) {
        PRDownloader.setStatus(id, Status.FAILED);
        mainHandler.post(() -> listener.onError(new Error(message)));
    }
}
