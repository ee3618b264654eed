/*
 * Gson target for the sender carried inside messages and events, also built directly through its
 * constructor; id is kept as a string, not a number.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The chat user sent with each message and event: display name, profile picture file and user id.
 */
public class UserModel {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The constructor lets a sender be built without JSON; Gson fills the same three fields when
     * it parses one.
     */
    public UserModel(String name, String url, String id) {
        this.name = name;
        this.url = url;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
