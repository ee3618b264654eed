/*
 * Parses one chapter of a course's topic list and places it as a fixed-depth row in a multilevel
 * RecyclerView. Gson fills the name, video list, count and durations, and the open flag is set on
 * the device afterwards through setOpen.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;

import java.util.List;

/**
 * A chapter of a topic with its videos. Shown as a level-2 row.
 */
public class TopicChapter extends RecyclerViewItem {
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    @SerializedName("videos")
    @Expose
    private List<ChapterVideo> videos;
    @SerializedName("videos_count")
    @Expose
    private Integer videosCount;
    @SerializedName("videos_duration")
    @Expose
    private List<CourseDetailResponse.VideosDuration> videosDuration;
    /**
     * Set on the device when one of the chapter's videos is unlocked.
     */
    private boolean isOpen;

    public TopicChapter() {
        // Gson calls this no-argument constructor when it builds the object, so parsed chapters
        // get their level too.
        super(2);
    }

    public String getTopicName() {
        return topicName;
    }

    public List<ChapterVideo> getVideos() {
        return videos;
    }

    /**
     * Boxed, so this is null when the key is missing, and unboxing it then throws.
     */
    public Integer getVideosCount() {
        return videosCount;
    }

    public List<CourseDetailResponse.VideosDuration> getVideosDuration() {
        return videosDuration;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
