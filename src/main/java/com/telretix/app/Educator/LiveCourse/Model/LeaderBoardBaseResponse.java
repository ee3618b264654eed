/*
 * Gson maps the answer's response object to LeaderBoardPage, which carries one page of Data
 * entries along with the total count and the page size.
 */
package com.telretix.app.Educator.LiveCourse.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.liveChat.Model.DemoList.Data;

import java.util.List;

/**
 * One page of a live quiz's leaderboard.
 */
public class LeaderBoardBaseResponse {
    @SerializedName("response")
    @Expose
    private LeaderBoardPage response;

    public LeaderBoardPage getResponse() {
        return response;
    }

    public static class LeaderBoardPage {
        @SerializedName("data")
        @Expose
        private List<Data> data;
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("per_page")
        @Expose
        private int perPage;

        public List<Data> getData() {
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
