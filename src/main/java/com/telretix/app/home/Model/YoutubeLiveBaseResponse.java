/*
 * Gson model holding a YoutubeResponse under the JSON key original.
 */
package com.telretix.app.home.Model;

import com.telretix.app.home.response.youtube.YoutubeResponse;

/**
 * The YouTube classes of one home section.
 */
public class YoutubeLiveBaseResponse {
    private YoutubeResponse original;

    public YoutubeResponse getOriginal() {
        return original;
    }
}
