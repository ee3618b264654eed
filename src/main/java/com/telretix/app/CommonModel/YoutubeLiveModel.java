/*
 * Gson reads the channel's display name from "title" and its id from the field of the same name.
 * Both values are read-only.
 */
package com.telretix.app.CommonModel;

import com.google.gson.annotations.SerializedName;

/**
 * A YouTube channel an educator streams their live classes on.
 */
public class YoutubeLiveModel {
    @SerializedName("title")
    private String name;
    private String channel_id;

    public String getName() {
        return name;
    }

    public String getChannelId() {
        return channel_id;
    }
}
