/*
 * One Gson shape serves three socket events, so any key an event does not carry is left null.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the NewMessage, JoinChannel and LeaveChannel socket events. user is the sender as a JSON
 * string; count is the number of users now in the room.
 */
public class JoinChannelModel {

    /**
     * Needs a second JSON parse into a user object before the name can be read.
     */
    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("published")
    @Expose
    private String published;

    /**
     * Kept as a string, matching the String count passed to onUserJoined and onUserLeft.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    public String getPublished() {
        return published;
    }

    public String getCount() {
        return count;
    }
}
