/*
 * A page wrapper: success as text, then data holding the last page number and the list of bookmark
 * rows. Both the outer data and the inner list are null when absent from the JSON.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of bookmarked mock test questions; success is "true" when the read worked.
 */
public class MockTestBookmarkResponse {
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private Data data;

    public String getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Text, so a caller must parse it before comparing it with an integer page number.
         */
        @SerializedName("last_page")
        private String last_page;
        /**
         * The key "data" sits inside the outer "data" object, so the list is read as
         * getData().getBookmarkDataList().
         */
        @SerializedName("data")
        private List<MockTestBookmarkData> bookmarkDataList;

        public String getLast_page() {
            return last_page;
        }

        public List<MockTestBookmarkData> getBookmarkDataList() {
            return bookmarkDataList;
        }
    }

    @Override
    public String toString() {
        // Prints only success, not the page data.
        return "MockTestBookmarkResponse{success='" + success + "'}";
    }
}
