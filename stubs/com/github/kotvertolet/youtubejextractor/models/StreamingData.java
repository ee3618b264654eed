package com.github.kotvertolet.youtubejextractor.models;

import java.util.List;

/**
 * Small stand-in for youtube-jextractor's StreamingData (not the real library): the streams and
 * manifests of an extracted video. The stand-in extractor never produces one.
 */
public class StreamingData {

    private List<AdaptiveVideoStream> adaptiveVideoStreams;
    private List<AdaptiveAudioStream> adaptiveAudioStreams;
    private String hlsManifestUrl;
    private String dashManifestUrl;

    public List<AdaptiveVideoStream> getAdaptiveVideoStreams() {
        return adaptiveVideoStreams;
    }

    public List<AdaptiveAudioStream> getAdaptiveAudioStreams() {
        return adaptiveAudioStreams;
    }

    public String getHlsManifestUrl() {
        return hlsManifestUrl;
    }

    public String getDashManifestUrl() {
        return dashManifestUrl;
    }
}
