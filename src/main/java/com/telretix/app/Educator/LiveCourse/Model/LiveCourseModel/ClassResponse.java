/*
 * Gson fills this read-only record from one JSON object of the class list. Absent numbers stay 0
 * and absent text stays null, and nothing here parses or checks the values. The class dialog reads
 * it back to fill its form when editing, and sends id and is_live with the update.
 */
package com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class of a live course: its schedule ("yyyy-MM-dd" dates, "HH:mm:ss" times), its order in
 * the course (time_slot), the stream it is given on (YouTube URL and video id) and its notes
 * document.
 */
public class ClassResponse {
    /**
     * Sent back by the edit dialog to name the class being updated.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("live_course_id")
    @Expose
    private int liveCourseId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Shown in the dialog's sort-by field as plain digits; a class saved without a readable number
     * gets 0.
     */
    @SerializedName("time_slot")
    @Expose
    private int timeSlot;
    @SerializedName("schedule_date")
    @Expose
    private String scheduleDate;
    @SerializedName("schedule_time")
    @Expose
    private String scheduleTime;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Set by the dialog to the start time plus the duration, so 10:00:00 with 90 minutes gives
     * 11:30:00.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Minutes as text, for example "90", typed in the dialog and shown back unchanged when
     * editing.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    /**
     * The dialog fills its link field from this for both media, so it can hold a meeting link as
     * well.
     */
    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;
    @SerializedName("document")
    @Expose
    private String document;
    /**
     * An edit sends this back unchanged; a new class is created with 0.
     */
    @SerializedName("is_live")
    @Expose
    private int isLive;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getId() {
        return id;
    }

    public int getLiveCourseId() {
        return liveCourseId;
    }

    public String getTitle() {
        return title;
    }

    public int getTimeSlot() {
        return timeSlot;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getDocument() {
        return document;
    }

    public int getIsLive() {
        return isLive;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
