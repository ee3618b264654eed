/*
 * Gson model of one page of live classes. The outer object holds a "response" object, whose "data"
 * is the page's YoutubeSnippet items and whose next_page_url tells the caller whether to ask for
 * another page.
 */
package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a channel's live classes.
 */
public class YoutubeResponse {
    @SerializedName("response")
    @Expose
    private YoutubePage response;

    public YoutubePage getResponse() {
        return response;
    }

    /**
     * Nested so that the JSON envelope {"response": {...}} maps straight onto these two classes.
     */
    public static class YoutubePage {
        @SerializedName("data")
        @Expose
        private List<YoutubeSnippet> data;
        /**
         * Ends in "page=N" when there is a next page, null on the last one.
         */
        @SerializedName("next_page_url")
        @Expose
        private String next_page_url;

        public List<YoutubeSnippet> getData() {
            return data;
        }

        public String getNext_page_url() {
            return next_page_url;
        }
    }
}
