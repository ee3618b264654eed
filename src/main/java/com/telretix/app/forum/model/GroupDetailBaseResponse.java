/*
 * Gson unwraps the reply's "response" object into one GroupDetails, which is null if that member
 * is missing.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a group detail request, by id or by code.
 */
public class GroupDetailBaseResponse {

    @SerializedName("response")
    @Expose
    private GroupDetails groupDetails;

    public GroupDetails getGroupDetails() {
        return groupDetails;
    }
}
