/*
 * Only the reply's message is read, and it has the same shape for each of those actions.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a like, bookmark, report or delete of a post or comment.
 */
public class ReportPostModel {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
