package com.github.kotvertolet.youtubejextractor.exception;

/**
 * Small stand-in for youtube-jextractor's YoutubeRequestException (not the real library).
 */
public class YoutubeRequestException extends Exception {

    public YoutubeRequestException(String message) {
        super(message);
    }
}
