/*
 * Gson maps a body shaped as a "response" object holding "data" and "next_page_url" onto this
 * wrapper and its nested page class, so a non-null next page URL means more history remains to
 * fetch.
 */
package com.telretix.app.liveChat.Interface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a room's stored chat history, newest first.
 */
public class LoadInitialResponse {

    /**
     * The page sits under the "response" key of the JSON, not at its top level.
     */
    @SerializedName("response")
    @Expose
    private LoadPageResponse loadPageResponse;

    public LoadPageResponse getLoadPageResponse() {
        return loadPageResponse;
    }

    public static class LoadPageResponse {
        /**
         * Raw entries whose sender is still a JSON string, so each needs a second parse before it
         * can become a chat row.
         */
        @SerializedName("data")
        @Expose
        private List<RoomModelResponse> data;

        /**
         * Null on the last page.
         */
        @SerializedName("next_page_url")
        @Expose
        private String nextPageUrl;

        public List<RoomModelResponse> getData() {
            return data;
        }

        public String getNextPageUrl() {
            return nextPageUrl;
        }
    }
}
