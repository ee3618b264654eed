package com.downloader;

/**
 * Small stand-in for PRDownloader's Error (not the real library): why a download failed, as the
 * server's status line or the connection's failure.
 */
public class Error {

    private final String serverErrorMessage;

    /**
     * Connection failures also end up in this message, unlike PRDownloader, which reports them as
     * connection errors.
     */
    public Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
