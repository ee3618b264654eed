/*
 * Gson reads the "response" array straight into a list of groups, which is null if that member is
 * absent.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The groups list, all groups or one educator's.
 */
public class groupBaseResponse {

    @SerializedName("response")
    @Expose
    private List<GroupData> groupData;

    public List<GroupData> getGroupData() {
        return groupData;
    }
}
