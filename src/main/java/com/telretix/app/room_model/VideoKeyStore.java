/*
 * Row type for video_key_store: one cached key URL for an unsigned file name, with course, topic
 * and update time as the match keys. VideoKeyStoreDAO_Impl compares those keys for exact equality
 * and fills the row through these setters.
 */
package com.telretix.app.room_model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A playable (signed) URL of a course video, kept per file, course, topic and the video's update
 * time, so the player can reuse it while the video is unchanged.
 */
@Entity(tableName = "video_key_store")
public class VideoKeyStore {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "unsigned_file_name")
    private String unsigned_file_name;
    @ColumnInfo(name = "key_url")
    private String key_url;
    /**
     * course_id and topic_id are Integer so a row can hold NULL; the DAO reads NULL back as null.
     */
    @ColumnInfo(name = "course_id")
    private Integer course_id;
    @ColumnInfo(name = "topic_id")
    private Integer topic_id;
    /**
     * Stored as text and matched by exact string equality, so the same time written in another
     * format finds no row.
     */
    @ColumnInfo(name = "update_at")
    private String update_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnsigned_file_name() {
        return unsigned_file_name;
    }

    public void setUnsigned_file_name(String unsigned_file_name) {
        this.unsigned_file_name = unsigned_file_name;
    }

    public String getKey_url() {
        return key_url;
    }

    public void setKey_url(String key_url) {
        this.key_url = key_url;
    }

    public Integer getCourse_id() {
        return course_id;
    }

    public void setCourse_id(Integer course_id) {
        this.course_id = course_id;
    }

    public Integer getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(Integer topic_id) {
        this.topic_id = topic_id;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
