/*
 * Gson maps the class fields from each today or existing class entry; the client-only flags carry
 * no serialized name, so parsing leaves them false. Serializable because the whole course is
 * passed in an Intent extra.
 */
package com.telretix.app.liveClasses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One class of a live course: its YouTube video, schedule and end, attached document and quiz.
 * The header, shading and ad flags are set on the client only.
 */
public class LiveCourseTodayClassesItem implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Stored alongside youtube_url; neither value is checked here.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;

    /**
     * Start and end each come as a separate date string and time string; nothing here combines or
     * parses them.
     */
    @SerializedName("schedule_date")
    @Expose
    private String scheduleDate;

    @SerializedName("schedule_time")
    @Expose
    private String scheduleTime;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("attachment_url")
    @Expose
    private String attachment_url;

    /**
     * Boxed Integer, so a missing or null quiz_id stays null instead of becoming 0, which tells a
     * class without a quiz apart.
     */
    @SerializedName("quiz_id")
    @Expose
    private Integer getQuiz_id;

    /**
     * These fields are non-transient, so Java serialization carries them inside the Intent extra
     * and the display state survives the trip to the next screen.
     */
    private boolean showHeader;
    private boolean darkBackground;
    private boolean adView;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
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

    public String getAttachment_url() {
        return attachment_url;
    }

    /**
     * Returns the boxed id; unboxing it into an int while it is null throws NullPointerException.
     */
    public Integer getGetQuiz_id() {
        return getQuiz_id;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isDarkBackground() {
        return darkBackground;
    }

    public void setDarkBackground(boolean darkBackground) {
        this.darkBackground = darkBackground;
    }

    public boolean isAdView() {
        return adView;
    }
}
