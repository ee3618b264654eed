package com.github.kotvertolet.youtubejextractor.models;

/**
 * Small stand-in for youtube-jextractor's AdaptiveAudioStream (not the real library): one audio-only
 * stream of an extracted video. The stand-in extractor never finds any.
 */
public class AdaptiveAudioStream {

    private String url;

    public String getUrl() {
        return url;
    }
}
