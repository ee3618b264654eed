/*
 * One entry of a post's attempts list. FeedDataModel.attempted compares its id with an option's id
 * to mark that option as picked.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The option the current user picked on a feed question.
 */
public class UserAttemptModel {

    @SerializedName("attempted_id")
    @Expose
    private long attempted_id;

    public long getAttempted_id() {
        return attempted_id;
    }

    public void setAttempted_id(long attempted_id) {
        this.attempted_id = attempted_id;
    }
}
