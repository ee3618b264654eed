package com.downloader;

/**
 * Small stand-in for PRDownloader's OnPauseListener (not the real library).
 */
public interface OnPauseListener {

    void onPause();
}
