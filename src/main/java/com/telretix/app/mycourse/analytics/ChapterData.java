/*
 * Plain holder for one chapter video's watch figures, kept as strings and filled through setters
 * before it goes into CourseAnalyticModel.
 */
package com.telretix.app.mycourse.analytics;

/**
 * Watch data of one course chapter video: its id, the seconds watched (or the last position for
 * the last viewed chapter) and its total length.
 */
public class ChapterData {
    private String chapter_video_id;
    /**
     * Unset fields stay null; no value is checked or converted here.
     */
    private String duration;
    private String total_time;

    public String getChapter_video_id() {
        return chapter_video_id;
    }

    public void setChapter_video_id(String chapter_video_id) {
        this.chapter_video_id = chapter_video_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}
