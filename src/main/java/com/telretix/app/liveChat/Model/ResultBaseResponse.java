/*
 * Gson wrapper that takes the quiz result from the "response" key into the same GoLiveResponse
 * type used when the quiz goes live.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a finished live quiz.
 */
public class ResultBaseResponse {

    @SerializedName("response")
    @Expose
    private GoLiveResponse goLiveResponse;

    public GoLiveResponse getGoLiveResponse() {
        return goLiveResponse;
    }
}
