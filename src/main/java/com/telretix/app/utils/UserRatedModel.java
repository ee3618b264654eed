/*
 * Gson model of one review entry: each field is filled from the JSON key named in its
 * SerializedName, and getters expose the values read-only. The author is split across three nested
 * User objects, any of which is null when its key is absent from the JSON.
 */
package com.telretix.app.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.User;

/**
 * One user's rating and review of a course or subscription, with who wrote it.
 */
public class UserRatedModel {
    @SerializedName("user_data")
    @Expose
    private User user_data;
    @SerializedName("user_info")
    @Expose
    private User.UserInfo user_info;
    @SerializedName("social_info")
    @Expose
    private User.SocialInfo social_info;
    /**
     * The stars given, as a number in text, e.g. "4".
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("review")
    @Expose
    private String review;
    /**
     * Kept as the raw string sent by the server; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public User getUser_data() {
        return user_data;
    }

    public User.UserInfo getUser_info() {
        return user_info;
    }

    public User.SocialInfo getSocial_info() {
        return social_info;
    }

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getCreated_at() {
        return created_at;
    }
}
