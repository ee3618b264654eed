/*
 * Gson fills it from the live_course object of a subscription; being Serializable lets it travel
 * as an Intent extra, which needs every field type, including the class item type, to be
 * Serializable as well.
 */
package com.telretix.app.liveClasses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A live course (batch) with today's classes and the earlier ones. Passed to LiveClassesActivity
 * as the "live_classes_data" extra.
 */
public class LiveClassesCoursesItem implements Serializable {

    @SerializedName("batch_name")
    @Expose
    private String batchName;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Read as sent; nothing here checks it against the size of the today list.
     */
    @SerializedName("todayclass_count")
    @Expose
    private int todayclassCount;

    /**
     * Both lists share one item type and are null when their key is absent.
     */
    @SerializedName("today_classes")
    @Expose
    private List<LiveCourseTodayClassesItem> liveCourseTodayClassesItemList;

    /**
     * Earlier classes of the same course, kept apart from today's.
     */
    @SerializedName("existing_classes")
    @Expose
    private List<LiveCourseTodayClassesItem> liveCourseExistingClassesItemList;

    public String getBatchName() {
        return batchName;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getTodayclassCount() {
        return todayclassCount;
    }

    public List<LiveCourseTodayClassesItem> getLiveCourseTodayClassesItemList() {
        return liveCourseTodayClassesItemList;
    }

    public List<LiveCourseTodayClassesItem> getLiveCourseExistingClassesItemList() {
        return liveCourseExistingClassesItemList;
    }
}
