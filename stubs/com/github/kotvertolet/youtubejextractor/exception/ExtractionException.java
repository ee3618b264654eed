package com.github.kotvertolet.youtubejextractor.exception;

/**
 * Small stand-in for youtube-jextractor's ExtractionException (not the real library).
 */
public class ExtractionException extends Exception {

    public ExtractionException(String message) {
        super(message);
    }
}
