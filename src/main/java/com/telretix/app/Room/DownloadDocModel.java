/*
 * Room entity for one document download, stored in offline_doc_table. Every column is filled
 * through the single constructor, and Room also builds rows through it when reading. Only the
 * status and the user's download count can change afterwards, through their setters. The document
 * URL is the primary key, so at most one row exists per URL.
 */
package com.telretix.app.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded (or queued) course document: a row of offline_doc_table, keyed by its URL.
 */
@Entity(tableName = "offline_doc_table")
public class DownloadDocModel {
    /**
     * Boxed Long, so the column is nullable; callers that unbox it must check for null first.
     */
    @ColumnInfo(name = "download_id")
    private Long downloadId;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "doc_url")
    private String docUrl;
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
    /**
     * Fixed once the row is built; there is no setter for it.
     */
    @ColumnInfo(name = "download_view_limit")
    private int downloadViewLimit;
    /**
     * The only number here with a setter, so a loaded row can carry an updated count without being
     * rebuilt.
     */
    @ColumnInfo(name = "user_download_count")
    private int userDownloadCount;

    /**
     * Room maps columns to these parameters by name, so renaming a parameter away from its field
     * breaks reading. The order also differs from the fields: status comes before title, so a
     * positional call such as (id, url, loc, name, "done", "Ch 1", ...) stores "done" as the
     * status and "Ch 1" as the title.
     */
    public DownloadDocModel(Long downloadId, @NonNull String docUrl, String location, String fileName, String status, String title,
                            String downloadTitle, int downloadViewLimit, int userDownloadCount) {
        this.downloadId = downloadId;
        this.docUrl = docUrl;
        this.location = location;
        this.fileName = fileName;
        this.status = status;
        this.title = title;
        this.downloadTitle = downloadTitle;
        this.downloadViewLimit = downloadViewLimit;
        this.userDownloadCount = userDownloadCount;
    }

    public Long getDownloadId() {
        return downloadId;
    }

    @NonNull
    public String getDocUrl() {
        return docUrl;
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

    public void setUserDownloadCount(int userDownloadCount) {
        this.userDownloadCount = userDownloadCount;
    }
}
