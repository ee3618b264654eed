package com.downloader;

/**
 * Small stand-in for PRDownloader's OnCancelListener (not the real library).
 */
public interface OnCancelListener {

    void onCancel();
}
