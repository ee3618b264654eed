/*
 * Room entity for one video download, stored in offline_table and keyed by the video URL. It
 * mirrors the document download row and adds a threshold column. All values come in through the
 * constructor, which Room also uses to rebuild rows when reading. Only the status and the user's
 * download count have setters.
 */
package com.telretix.app.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded (or queued) course video: a row of offline_table, keyed by its video URL.
 */
@Entity(tableName = "offline_table")
public class DownloadModel {
    /**
     * Nullable boxed Long; unboxing a row that has no id throws, so callers must check for null
     * first.
     */
    @ColumnInfo(name = "download_id")
    private Long downloadId;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "video_url")
    private String videoUrl;
    @ColumnInfo(name = "location")
    private String location;
    @ColumnInfo(name = "file_name")
    private String fileName;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "download_title")
    private String downloadTitle;
    @ColumnInfo(name = "download_view_limit")
    private int downloadViewLimit;
    @ColumnInfo(name = "user_download_count")
    private int userDownloadCount;
    /**
     * Read-only after construction; only getThreshold exposes it.
     */
    @ColumnInfo(name = "threshold")
    private int threshold;

    /**
     * Parameter names must match field names for Room to bind the columns. As in the fields,
     * status is the fifth parameter and title the sixth, even though the fields declare title
     * first; threshold is last.
     */
    public DownloadModel(Long downloadId, @NonNull String videoUrl, String location, String fileName, String status, String title,
                         String downloadTitle, int downloadViewLimit, int userDownloadCount, int threshold) {
        this.downloadId = downloadId;
        this.videoUrl = videoUrl;
        this.location = location;
        this.fileName = fileName;
        this.status = status;
        this.title = title;
        this.downloadTitle = downloadTitle;
        this.downloadViewLimit = downloadViewLimit;
        this.userDownloadCount = userDownloadCount;
        this.threshold = threshold;
    }

    public Long getDownloadId() {
        return downloadId;
    }

    @NonNull
    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDownloadTitle() {
        return downloadTitle;
    }

    public int getDownloadViewLimit() {
        return downloadViewLimit;
    }

    public int getUserDownloadCount() {
        return userDownloadCount;
    }

    /**
     * The setter lets the count change on an existing object, while downloadViewLimit stays as it
     * was built.
     */
    public void setUserDownloadCount(int userDownloadCount) {
        this.userDownloadCount = userDownloadCount;
    }

    public int getThreshold() {
        return threshold;
    }
}
