package com.downloader;

/**
 * Small stand-in for PRDownloader's DownloadRequestBuilder (not the real library).
 */
public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Unlike PRDownloader's builder, this one cannot set a tag, priority or headers.
     */
    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
