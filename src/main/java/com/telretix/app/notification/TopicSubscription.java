/*
 * Gson fills the private fields from JSON by the names in @SerializedName, so renaming a Java
 * field keeps the stored format, but changing an annotation does not. A key missing from the
 * stored JSON leaves its field null, so topics and each id list can be null, not just empty.
 */
package com.telretix.app.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The push topics and the ids this user follows, kept in Hawk under "topicSubscription".
 * topics is one comma-separated string of FCM topics; the id lists decide which topic messages
 * about a tutor, a course or a live course are shown.
 */
public class TopicSubscription {
    @SerializedName("topics")
    private String topics;
    @SerializedName("tutor_ids")
    private List<String> tutorIds;
    @SerializedName("course_ids")
    private List<String> courseIds;
    @SerializedName("live_course_ids")
    private List<String> liveCourseIds;

    public String getTopics() {
        return topics;
    }

    public List<String> getTutorIds() {
        return tutorIds;
    }

    public List<String> getCourseIds() {
        return courseIds;
    }

    public List<String> getLiveCourseIds() {
        return liveCourseIds;
    }
}
