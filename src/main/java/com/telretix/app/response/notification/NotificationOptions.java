/*
 * Parses the options object stored with each notification. The title, description and image URL
 * fill the inbox row, and channel and the id fields tell a tap handler what to open. Every field
 * is a string, and a field the notification was not sent with stays null.
 */
package com.telretix.app.response.notification;

import com.google.gson.annotations.SerializedName;

/**
 * The push data a notification was sent with, as the server stored it: what the inbox row shows
 * and the ids its tap opens.
 */
public class NotificationOptions {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("notification_image_url")
    private String notification_image_url;
    /**
     * Read as a free string; no fixed set of values is checked here.
     */
    @SerializedName("channel")
    private String channel;
    /**
     * Ids are strings as sent: check for null first, since a notification may carry only some of
     * them, then parse before any numeric use.
     */
    @SerializedName("course_id")
    private String course_id;
    @SerializedName("video_id")
    private String video_id;
    @SerializedName("quiz_id")
    private String quiz_id;
    @SerializedName("channel_id")
    private String channel_id;
    @SerializedName("mocktest_package_id")
    private String mocktest_package_id;
    @SerializedName("ebook_package_id")
    private String ebook_package_id;
    @SerializedName("post_id")
    private String post_id;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getNotification_image_url() {
        return notification_image_url;
    }

    public String getChannel() {
        return channel;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getMocktest_package_id() {
        return mocktest_package_id;
    }

    public String getEbook_package_id() {
        return ebook_package_id;
    }

    public String getPost_id() {
        return post_id;
    }
}
