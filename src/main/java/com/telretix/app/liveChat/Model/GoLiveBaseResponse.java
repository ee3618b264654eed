/*
 * Envelope decoded first from the socket payload; event names which kind of quiz message arrived,
 * and body is decoded in a second step into a quiz object.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the LiveQuizEvent socket event: event is "go_live" or "result", body is the quiz as a
 * JSON string.
 */
public class GoLiveBaseResponse {

    @SerializedName("event")
    @Expose
    private String event;

    @SerializedName("body")
    @Expose
    private String body;

    public String getEvent() {
        return event;
    }

    public String getBody() {
        return body;
    }
}
