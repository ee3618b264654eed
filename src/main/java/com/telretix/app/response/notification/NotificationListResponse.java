/*
 * Nests one page under the response key: data holds the rows, and the next-page link tells the
 * caller whether to fetch more. data can be null if its key is missing, so check it before
 * iterating.
 */
package com.telretix.app.response.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's notification inbox; next_page_url is null on the last page.
 */
public class NotificationListResponse {
    @SerializedName("response")
    private NotificationPage response;

    public NotificationPage getResponse() {
        return response;
    }

    public static class NotificationPage {
        @SerializedName("data")
        private List<Notification> data;
        @SerializedName("next_page_url")
        private String next_page_url;

        public List<Notification> getData() {
            return data;
        }

        public String getNextPageUrl() {
            return next_page_url;
        }
    }
}
