/*
 * One row per chapter video in a progress reply; progress is an int percent, while last_seen and
 * video_status stay unparsed strings.
 */
package com.telretix.app.mycourse.model.progress;

/**
 * One chapter video's progress for the user: percent watched, when it was last seen and its
 * status text.
 */
public class Video_progress_data {
    private String title;
    private int progress;
    private String last_seen;
    private String video_status;

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public String getLast_seen() {
        return last_seen;
    }

    public String getVideo_status() {
        return video_status;
    }
}
