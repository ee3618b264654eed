/*
 * Gson fills the server fields of one chapter video from their JSON names. The fields with no
 * annotation are set only by app code, through their setters. The constructor passes level 1 to
 * RecyclerViewItem, which places the row in the multi-level list.
 */
package com.telretix.app.CommonModel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.UserViewDownloadCount;

import java.util.List;

/**
 * One video of a course chapter, with its stream and download links and the viewing limits the
 * course sets. Shown as a level-1 row.
 */
public class ChapterVideo extends RecyclerViewItem {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("course_id")
    @Expose
    private Integer courseId;
    @SerializedName("topic_id")
    @Expose
    private Integer topicId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The video file name, or a YouTube link/id for YouTube uploads.
     */
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("stream")
    @Expose
    private String stream;
    @SerializedName("is_m3u8")
    @Expose
    private boolean isM3U8;
    /**
     * Length in minutes.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * An int, not a boolean, so callers compare numbers.
     */
    @SerializedName("is_locked")
    @Expose
    private int isLocked;
    /**
     * Also an int flag, read through getEnable_download.
     */
    @SerializedName("enable_download")
    @Expose
    private int enable_download;
    /**
     * Parsed into the CourseDetailResponse.Value type, so it takes the same values as on the
     * course detail.
     */
    @SerializedName("upload_type")
    @Expose
    private CourseDetailResponse.Value uploadType;
    /**
     * Streaming and download each have their own LinkObject, so each carries its own resolution
     * map and prefixes.
     */
    @SerializedName("stream_link_object")
    @Expose
    private LinkObject stream_link_object;
    @SerializedName("download_links_object")
    @Expose
    private LinkObject download_links_object;
    /**
     * The limit counts are primitives, so a missing value reads as 0. The user's own counts come
     * separately, in userViewDownloadCount.
     */
    @SerializedName("view_restriction_count")
    @Expose
    private int view_restriction_count;
    @SerializedName("download_restriction_count")
    @Expose
    private int download_restriction_count;
    /**
     * Percentage of the video that counts as one view.
     */
    @SerializedName("view_threshold")
    @Expose
    private double view_threshold;
    @SerializedName("view_in_download")
    @Expose
    private int view_in_download;
    @SerializedName("user_view_download_count")
    @Expose
    private List<UserViewDownloadCount> userViewDownloadCount;

    // Kept on the device only.
    private int videoNumber;
    /**
     * A long, so large running totals do not overflow an int.
     */
    private long timeSpent;
    private boolean videoIsPlaying;
    /**
     * Starts false. It changes only through setRestrictionApiCalled.
     */
    private boolean restrictionApiCalled;

    public ChapterVideo() {
        // Level 1 tells RecyclerViewItem where this row sits in the tree; CourseQuiz passes 3.
        super(1);
    }

    public Integer getId() {
        return id;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getStream() {
        return stream;
    }

    public boolean isM3U8() {
        return isM3U8;
    }

    public String getDuration() {
        return duration;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public int getEnable_download() {
        return enable_download;
    }

    public CourseDetailResponse.Value getUploadType() {
        return uploadType;
    }

    public LinkObject getStream_link_object() {
        return stream_link_object;
    }

    /**
     * Note the lower-case d in getdownload_links_object; callers must use this exact name.
     */
    public LinkObject getdownload_links_object() {
        return download_links_object;
    }

    public int getView_restriction_count() {
        return view_restriction_count;
    }

    public int getDownload_restriction_count() {
        return download_restriction_count;
    }

    public double getView_threshold() {
        return view_threshold;
    }

    public int getView_in_download() {
        return view_in_download;
    }

    public List<UserViewDownloadCount> getUserViewDownloadCount() {
        return userViewDownloadCount;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    public void setVideoNumber(int videoNumber) {
        this.videoNumber = videoNumber;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    public boolean isVideoIsPlaying() {
        return videoIsPlaying;
    }

    public void setIsVideoPlaying(boolean videoIsPlaying) {
        this.videoIsPlaying = videoIsPlaying;
    }

    public boolean isRestrictionApiCalled() {
        return restrictionApiCalled;
    }

    public void setRestrictionApiCalled(boolean restrictionApiCalled) {
        this.restrictionApiCalled = restrictionApiCalled;
    }

    /**
     * Where the renditions of a video live: a map of resolution keys ("r720", "playlist", ...) to
     * paths, under a CDN prefix when cdn_enabled is 1 or a bucket prefix otherwise.
     */
    public static class LinkObject {
        /**
         * Kept as a raw JsonObject, so any set of resolution keys can be looked up by name without
         * a fixed class for them.
         */
        @SerializedName("resolution_urls")
        @Expose
        private JsonObject resolution_urls;
        /**
         * Chooses which of the two prefixes below applies to the paths in resolution_urls.
         */
        @SerializedName("cdn_enabled")
        @Expose
        private int cdnEnabled;
        @SerializedName("cdn_prefix")
        @Expose
        private String cdn_prefix;
        @SerializedName("bucket_prefix")
        @Expose
        private String bucket_prefix;

        public JsonObject getResolution_urls() {
            return resolution_urls;
        }

        public int getCdnEnabled() {
            return cdnEnabled;
        }

        public String getCdn_prefix() {
            return cdn_prefix;
        }

        public String getBucket_prefix() {
            return bucket_prefix;
        }
    }
}
