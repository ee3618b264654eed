/*
 * Gson model of one activity-log page; response holds the entries and the URL of the next page.
 */
package com.telretix.app.home.Model;

import java.util.List;

/**
 * One page of the user's activity log.
 */
public class UserActivityAllLogsResponse {
    private LogsPage response;

    public LogsPage getResponse() {
        return response;
    }

    public static class LogsPage {
        /**
         * Named exactly as its JSON key, since no SerializedName maps it.
         */
        private String next_page_url;
        private List<UserSpentActivityLogsDataModel> data;

        public String getNext_page_url() {
            return next_page_url;
        }

        public List<UserSpentActivityLogsDataModel> getData() {
            return data;
        }
    }
}
