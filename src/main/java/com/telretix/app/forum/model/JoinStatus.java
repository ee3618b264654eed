/*
 * Gson fills one membership status. Only isPinned has a setter, so the list can flip a pin
 * locally, while the status string and the id stay as sent.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The current user's membership of a group: "requested", "active" or "deleted", and whether the
 * group is pinned to the top of their list. Its id is what a pin or unpin is sent with.
 */
public class JoinStatus {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("is_pinned")
    @Expose
    private int isPinned;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(int isPinned) {
        this.isPinned = isPinned;
    }
}
