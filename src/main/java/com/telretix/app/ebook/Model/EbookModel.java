package com.telretix.app.ebook.Model;

import com.google.gson.annotations.SerializedName;

/**
 * An eBook: title, cover, its file in storage (file_path, a storage key) and type ("pdf" or
 * "epub"). On the device it also carries the usable download URL, the path of the encrypted copy
 * and the last page read.
 */
public class EbookModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("type")
    private String type;
    @SerializedName("new_file_path")
    private String newFilePath;
    @SerializedName("stored_path")
    private String storedPath;
    @SerializedName("last_read_page")
    private int lastReadPage;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getType() {
        return type;
    }

    public String getNewFilePath() {
        return newFilePath;
    }

    public void setNewFilePath(String newFilePath) {
        this.newFilePath = newFilePath;
    }

    public String getStoredPath() {
        return storedPath;
    }

    public void setStoredPath(String storedPath) {
        this.storedPath = storedPath;
    }

    public int getLastReadPage() {
        return lastReadPage;
    }

    public void setLastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }
}
