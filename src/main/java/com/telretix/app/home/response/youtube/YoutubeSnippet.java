/*
 * Gson model of one live class, filled from the JSON keys named in its @SerializedName
 * annotations. It also has two fields, headerName and upcoming, that the device sets for list
 * display. It extends RecyclerViewItem so it can be an item of a multi-level list. The nested
 * Snippet, Thumbnails and Thumbnail classes mirror the nested snippet JSON down to the high
 * thumbnail's URL. Apart from the two display fields, everything here is read-only.
 */
package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.ebook.Model.User;

/**
 * One live class on a YouTube channel: the video, when it is scheduled, its YouTube snippet and
 * the educator, course, quiz and notes linked to it.
 */
public class YoutubeSnippet extends RecyclerViewItem {
    /**
     * Numeric id, also used as the alarm request code.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("channel_id")
    @Expose
    private String channelId;
    @SerializedName("snippet")
    @Expose
    private Snippet snippet;
    /**
     * Start time, "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("scheduled_for")
    @Expose
    private String scheduled_for;
    @SerializedName("scheduled")
    @Expose
    private String scheduled;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("author")
    @Expose
    private User author;
    /**
     * The linked course and quiz ids, and the quiz duration, arrive as strings that callers must
     * parse.
     */
    @SerializedName("course_id")
    @Expose
    private String course_id;
    @SerializedName("quiz_id")
    @Expose
    private String quiz_id;
    @SerializedName("quiz_duration")
    @Expose
    private String quiz_duration;
    @SerializedName("download_url")
    @Expose
    private String download_url;

    // Set on the device for list display.
    private String headerName;
    private boolean upcoming;

    /**
     * Passes 0 to the RecyclerViewItem constructor. A no-argument constructor is also what Gson
     * uses to create instances.
     */
    public YoutubeSnippet() {
        super(0);
    }

    public String getId() {
        return id;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getChannelId() {
        return channelId;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public String getScheduled_for() {
        return scheduled_for;
    }

    public String getScheduled() {
        return scheduled;
    }

    public String getSubject() {
        return subject;
    }

    public User getAuthor() {
        return author;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getQuiz_duration() {
        return quiz_duration;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setUpcoming(boolean upcoming) {
        this.upcoming = upcoming;
    }

    /**
     * The video's YouTube snippet: title and thumbnails.
     */
    public static class Snippet {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("thumbnails")
        @Expose
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    /**
     * Only the "high" entry of the thumbnails JSON is mapped; Gson ignores the other sizes.
     */
    public static class Thumbnails {
        @SerializedName("high")
        @Expose
        private Thumbnail highImage;

        /**
         * Reaching the image means following getSnippet().getThumbnails().getHighImage().getUrl(),
         * and any link in that chain can be null.
         */
        public Thumbnail getHighImage() {
            return highImage;
        }
    }

    public static class Thumbnail {
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
