package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small stand-in for PRDownloader (not the real library): downloads a URL into a file on a
 * background thread and reports start, progress, completion and errors on the main thread.
 */
public final class PRDownloader {

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Status> STATUSES = new ConcurrentHashMap<>();
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    /**
     * The context is ignored here, whereas PRDownloader uses it for its download database when the
     * config enables one.
     */
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        Status status = STATUSES.get(downloadId);
        return status == null ? Status.UNKNOWN : status;
    }

    static int getReadTimeout() {
        return config.readTimeout;
    }

    static int getConnectTimeout() {
        return config.connectTimeout;
    }

    static int newDownloadId() {
        int id = NEXT_ID.getAndIncrement();
        STATUSES.put(id, Status.RUNNING);
        return id;
    }

    static void setStatus(int downloadId, Status status) {
        STATUSES.put(downloadId, status);
    }
}
