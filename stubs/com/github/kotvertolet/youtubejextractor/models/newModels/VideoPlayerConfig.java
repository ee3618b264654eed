package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.github.kotvertolet.youtubejextractor.models.StreamingData;

/**
 * Small stand-in for youtube-jextractor's VideoPlayerConfig (not the real library): what extract
 * returns for a playable video. The stand-in extractor never produces one.
 */
public class VideoPlayerConfig {

    private StreamingData streamingData;

    public StreamingData getStreamingData() {
        return streamingData;
    }
}
