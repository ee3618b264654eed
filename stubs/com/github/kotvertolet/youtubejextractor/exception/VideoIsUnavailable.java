package com.github.kotvertolet.youtubejextractor.exception;

/**
 * Small stand-in for youtube-jextractor's VideoIsUnavailable (not the real library).
 */
public class VideoIsUnavailable extends Exception {

    public VideoIsUnavailable(String message) {
        super(message);
    }
}
