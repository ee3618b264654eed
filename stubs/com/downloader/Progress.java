package com.downloader;

/**
 * Small stand-in for PRDownloader's Progress (not the real library): bytes written so far and the
 * size the server announced (-1 when it announced none).
 */
public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
