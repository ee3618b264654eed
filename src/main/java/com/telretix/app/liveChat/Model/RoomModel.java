/*
 * Plain row object, not mapped by Gson: the four-argument constructor builds a chat message, the
 * two-argument one a notice with only text and the status flag.
 */
package com.telretix.app.liveChat.Model;

/**
 * A row of the live chat list: a message from a user, or a join/leave notice.
 */
public class RoomModel {

    private UserModel user;
    private String channel;
    private String message;
    private String time;
    private boolean isNewUserStatus;
    private boolean isAdView;

    public RoomModel(UserModel user, String channel, String message, String time) {
        this.user = user;
        this.channel = channel;
        this.message = message;
        this.time = time;
    }

    /**
     * user, channel and time stay null for rows built here.
     */
    public RoomModel(String message, boolean isNewUserStatus) {
        this.message = message;
        this.isNewUserStatus = isNewUserStatus;
    }

    /**
     * Null for rows made by the two-argument constructor, so readers must check it before taking a
     * name.
     */
    public UserModel getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsNewUserStatus() {
        return isNewUserStatus;
    }

    public boolean isAdView() {
        return isAdView;
    }
}
