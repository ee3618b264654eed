/*
 * Gson reads the "response" object as one page of rows. A caller can use total and per_page to
 * tell how many pages exist: a total of 45 at 20 per page means three pages.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a group's members or join requests.
 */
public class GroupMemberResponse {

    @SerializedName("response")
    @Expose
    private GroupMemberData groupMemberData;

    public GroupMemberData getGroupMemberData() {
        return groupMemberData;
    }

    public static class GroupMemberData {
        /**
         * Null when the reply has no data array.
         */
        @SerializedName("data")
        @Expose
        private List<GroupMember> data;

        @SerializedName("total")
        @Expose
        private int total;

        @SerializedName("per_page")
        @Expose
        private int perPage;

        public List<GroupMember> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getPerPage() {
            return perPage;
        }
    }
}
