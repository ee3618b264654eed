/*
 * Callback that ProgressResponseBody invokes after each read of a wrapped response body.
 */
package com.telretix.app.network;

/**
 * Told how much of a response body has been read. contentLength is -1 when the server sent no
 * length; done is true once the body is exhausted.
 */
public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
