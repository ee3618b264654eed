/*
 * Gson target for one history entry; all four fields stay as raw strings, so turning the sender
 * into an object takes a second JSON parse.
 */
package com.telretix.app.liveChat.Interface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored chat message. user is the sender as a JSON-encoded string.
 */
public class RoomModelResponse {

    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept as text; no date parsing or time-zone handling happens here.
     */
    @SerializedName("published")
    @Expose
    private String published;

    public String getUser() {
        return user;
    }

    public String getChannel() {
        return channel;
    }

    public String getMessage() {
        return message;
    }

    public String getPublished() {
        return published;
    }
}
