/*
 * Mutable, so the resume point can be updated on the device. The duration is a long, so values
 * past the int range are kept. Both fields read 0 when their keys are missing, which a caller
 * cannot tell apart from a real 0.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's enrolment in a course: where they stopped watching (chapter id and seconds).
 */
public class StudentCourse {

    @SerializedName("last_viewed_chapter_id")
    @Expose
    private int last_viewed_chapter_id;

    @SerializedName("last_viewed_chapter_duration")
    @Expose
    private long last_viewed_chapter_duration;

    public int getLast_viewed_chapter_id() {
        return last_viewed_chapter_id;
    }

    public void setLast_viewed_chapter_id(int last_viewed_chapter_id) {
        this.last_viewed_chapter_id = last_viewed_chapter_id;
    }

    public long getLast_viewed_chapter_duration() {
        return last_viewed_chapter_duration;
    }

    public void setLast_viewed_chapter_duration(long last_viewed_chapter_duration) {
        this.last_viewed_chapter_duration = last_viewed_chapter_duration;
    }
}
