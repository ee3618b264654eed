/*
 * Gson model of a bookmark page: a status string and a Data holding the last page number as text
 * and the page's rows.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of bookmarked quiz questions; status is "success" when the read worked.
 */
public class QuizBookmarkResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Arrives as text, e.g. "3" for a three-page result, so it has to be parsed before
         * comparing with a page number.
         */
        @SerializedName("last_page")
        private String last_page;
        @SerializedName("data")
        private List<QuizBookmarkData> bookmarkDataList;

        public String getLast_page() {
            return last_page;
        }

        public List<QuizBookmarkData> getBookmarkDataList() {
            return bookmarkDataList;
        }
    }

    @Override
    public String toString() {
        // Only the status is printed, so logging the response does not dump the rows.
        return "QuizBookmarkResponse{status='" + status + "'}";
    }
}
