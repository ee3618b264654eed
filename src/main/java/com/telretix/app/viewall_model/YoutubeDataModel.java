/*
 * Row model for a YouTube class that holds only the video id and title, both null until something
 * outside this class sets them.
 */
package com.telretix.app.viewall_model;

/**
 * A YouTube class row of the view-all lists.
 */
public class YoutubeDataModel extends ViewAllBaseModel {
    private String videoId;
    private String title;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
