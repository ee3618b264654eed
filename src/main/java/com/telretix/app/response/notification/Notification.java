/*
 * Parses one inbox row: the id, the stored push options, the creation time and a read flag. It
 * also has two transient flags that Gson neither reads nor writes, so they start false on every
 * parsed row.
 */
package com.telretix.app.response.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the user's notification inbox. isAdView and checked are local row state only.
 */
public class Notification {
    @SerializedName("notify_id")
    private Integer notify_id;
    @SerializedName("notify_options")
    private NotificationOptions notify_options;
    @SerializedName("created_at")
    private String created_at;
    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("read")
    private int read;
    private transient boolean isAdView;
    private transient boolean checked;

    public Integer getNotify_id() {
        return notify_id;
    }

    public NotificationOptions getNotify_options() {
        return notify_options;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getRead() {
        return read;
    }

    /**
     * Changes only this object; nothing here tells the server.
     */
    public void setRead(int read) {
        this.read = read;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Leaves out the options and the two local flags.
     */
    @Override
    public String toString() {
        return "Notification{notify_id=" + notify_id + ", read=" + read + ", created_at=" + created_at + "}";
    }
}
