/*
 * Gson model of one activity-log row, with a title, a description and two date strings.
 */
package com.telretix.app.home.Model;

/**
 * One entry of the activity log; adView rows are ad slots, not entries.
 */
public class UserSpentActivityLogsDataModel {
    /**
     * Defaults to false, so a parsed entry is a normal row unless the JSON or a caller sets this
     * flag.
     */
    private boolean adView;
    private String title;
    private String description;
    private String date;
    private String published;

    public boolean isAdView() {
        return adView;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getPublished() {
        return published;
    }
}
