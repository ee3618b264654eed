/*
 * Gson reads the "response" object into the nested Plan, whose title and "end_date" are read-only
 * strings. Nothing parses the date, so callers get it exactly as the server formats it.
 */
package com.telretix.app.Educator.DashBoard.Model.Plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the educator subscription plan call: the plan the educator is on and its end date.
 */
public class SubPlanResponse {
    @SerializedName("response")
    @Expose
    private Plan response;

    public Plan getResponse() {
        return response;
    }

    public static class Plan {
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The date arrives as the JSON key "end_date" and stays a plain string; no date type or
         * time zone is applied here.
         */
        @SerializedName("end_date")
        @Expose
        private String endDate;

        public String getTitle() {
            return title;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
