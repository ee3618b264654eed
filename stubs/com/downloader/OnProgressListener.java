package com.downloader;

/**
 * Small stand-in for PRDownloader's OnProgressListener (not the real library): told on the main
 * thread after each chunk written.
 */
public interface OnProgressListener {

    void onProgress(Progress progress);
}
