package com.downloader;

/**
 * Small stand-in for PRDownloader's OnStartOrResumeListener (not the real library).
 */
public interface OnStartOrResumeListener {

    void onStartOrResume();
}
