/*
 * Gson model wrapping the per-area time totals under response.
 */
package com.telretix.app.home.Model;

/**
 * Seconds spent in each part of the app over a date range.
 */
public class UserInAppTimeSpentResponse {
    private UserInAppTimeSpentDataModel response;

    public UserInAppTimeSpentDataModel getResponse() {
        return response;
    }
}
