/*
 * Gson maps the server's paged notification answer onto this class: the top-level "response"
 * object becomes a NotificationPage that holds the items, the total and the page size.
 */
package com.telretix.app.Educator.main.Adapter.NotificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the educator's notifications.
 */
public class NotificationBaseResponse {
    @SerializedName("response")
    @Expose
    private NotificationPage notificationResponse;

    public NotificationPage getNotificationResponse() {
        return notificationResponse;
    }

    /**
     * A missing "total" or "per_page" leaves 0, and a missing "data" leaves the list null, so
     * callers must check it before iterating.
     */
    public static class NotificationPage {
        @SerializedName("data")
        @Expose
        private List<NotificationData> notificationDataList;
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("per_page")
        @Expose
        private int perPage;

        public List<NotificationData> getNotificationDataList() {
            return notificationDataList;
        }

        public int getTotal() {
            return total;
        }

        public int getPerPage() {
            return perPage;
        }
    }
}
