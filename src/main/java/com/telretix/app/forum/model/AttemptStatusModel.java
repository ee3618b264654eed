/*
 * Only the "status" member is read; Gson ignores the other members of the reply.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an answer posted to a feed question; status is "success" when it was stored.
 */
public class AttemptStatusModel {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
