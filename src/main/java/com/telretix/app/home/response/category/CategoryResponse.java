/*
 * Gson model of a category. The five annotated fields map to the JSON keys named in their
 * @SerializedName. The counts arrive as strings, so callers parse them when they need numbers.
 * ischecked has no @Expose, so a Gson built to require @Expose skips it, and only setIschecked
 * changes it.
 */
package com.telretix.app.home.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A study category a student can subscribe to.
 */
public class CategoryResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("category_image_url")
    @Expose
    private String category_image_url;
    @SerializedName("teacher_count")
    @Expose
    private String teacher_count;
    @SerializedName("subscribed_users")
    @Expose
    private String subscribed_users;
    /**
     * Ticked in the preference list on the device.
     */
    private boolean ischecked;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getCategory_image_url() {
        return category_image_url;
    }

    public String getTeacher_count() {
        return teacher_count;
    }

    public String getSubscribed_users() {
        return subscribed_users;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
