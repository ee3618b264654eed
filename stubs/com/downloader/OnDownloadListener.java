package com.downloader;

/**
 * Small stand-in for PRDownloader's OnDownloadListener (not the real library): told on the main
 * thread when a download has finished or failed.
 */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
