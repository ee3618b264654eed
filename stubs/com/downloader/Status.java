package com.downloader;

/**
 * Small stand-in for PRDownloader's Status (not the real library): where a download stands.
 */
public enum Status {
    /**
     * No QUEUED, PAUSED or CANCELLED, which the library's Status has.
     */
    RUNNING, COMPLETED, FAILED, UNKNOWN
}
