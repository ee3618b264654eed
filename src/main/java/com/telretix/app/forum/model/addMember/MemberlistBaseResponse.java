/*
 * Gson reads the "response" object as one page of users, with the same shape as a page of group
 * members. data holds the users, and total and perPage let a caller work out whether more pages
 * remain: 30 in total at 10 per page means three pages.
 */
package com.telretix.app.forum.model.addMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the users who can be added to a group.
 */
public class MemberlistBaseResponse {

    @SerializedName("response")
    @Expose
    private MemberPage response;

    public MemberPage getResponse() {
        return response;
    }

    public static class MemberPage {
        @SerializedName("data")
        @Expose
        private List<MemberData> data;

        @SerializedName("total")
        @Expose
        private int total;

        @SerializedName("per_page")
        @Expose
        private int perPage;

        public List<MemberData> getData() {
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
