/*
 * Gson maps one server record onto this class. Both values arrive as text and have getters only.
 */
package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time spent in the app on one day: time in seconds, date as yyyy-MM-dd.
 */
public class AnalyticsGetModel {

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("date")
    @Expose
    private String date;

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}
