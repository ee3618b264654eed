/*
 * Both counts are primitive ints under @SerializedName, so a missing key yields 0 rather than
 * null. The outer response can still be null, so check getResponse before reading either count.
 */
package com.telretix.app.response.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student dashboard counts.
 */
public class UserDashboardResponse {
    @SerializedName("response")
    @Expose
    private DashboardCounts response;

    public DashboardCounts getResponse() {
        return response;
    }

    public static class DashboardCounts {
        @SerializedName("courses_count")
        @Expose
        private int coursesCount;
        @SerializedName("quizzes_count")
        @Expose
        private int quizzesCount;

        public int getCoursesCount() {
            return coursesCount;
        }

        public int getQuizzesCount() {
            return quizzesCount;
        }
    }
}
