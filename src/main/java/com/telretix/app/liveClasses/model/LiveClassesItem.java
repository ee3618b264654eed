/*
 * Gson target for one subscription entry: the course with its class lists sits under live_course
 * and the educator under user, while the validity, enrolment and go-live values stay unparsed
 * server strings.
 */
package com.telretix.app.liveClasses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live course the student is subscribed to: the course with its classes, the subscription's
 * validity and enrolment date, the educator and when the next class goes live.
 */
public class LiveClassesItem {

    @SerializedName("live_course")
    @Expose
    private LiveClassesCoursesItem liveClassesCoursesItem;

    @SerializedName("validity_date")
    @Expose
    private String validityDate;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("user")
    @Expose
    private UserModel userModel;

    /**
     * A raw string; any countdown built from it has to parse it first.
     */
    @SerializedName("time_to_go_live")
    @Expose
    private String timeToGoLive;

    public LiveClassesCoursesItem getLiveClassesCoursesItem() {
        return liveClassesCoursesItem;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public String getTimeToGoLive() {
        return timeToGoLive;
    }

    /**
     * The educator who runs the course.
     */
    public static class UserModel {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
