package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;

/**
 * Small stand-in for youtube-jextractor's YoutubeJExtractor (not the real library). YouTube cannot
 * be reached from here, so extract reports every video as unavailable through VideoIsUnavailable.
 */
public class YoutubeJExtractor {

    public VideoPlayerConfig extract(String videoId) throws ExtractionException, YoutubeRequestException, VideoIsUnavailable {
        throw new VideoIsUnavailable("Video " + videoId + " is unavailable: YouTube cannot be reached");
    }
}
