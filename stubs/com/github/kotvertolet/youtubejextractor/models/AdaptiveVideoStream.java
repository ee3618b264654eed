package com.github.kotvertolet.youtubejextractor.models;

/**
 * Small stand-in for youtube-jextractor's AdaptiveVideoStream (not the real library): one video-only
 * stream of an extracted video. The stand-in extractor never finds any.
 */
public class AdaptiveVideoStream {

    private String url;
    private String qualityLabel;
    private String extension;

    public String getUrl() {
        return url;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public String getExtension() {
        return extension;
    }
}
