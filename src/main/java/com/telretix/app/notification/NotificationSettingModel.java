/*
 * Holds one settings row's display text, icon resource id and type key; all three are fixed when
 * the row is built and are only read afterwards.
 */
package com.telretix.app.notification;

/**
 * One row of the notification settings screen: its label, icon and the type key that
 * PathshalaNotificationService checks before showing a push of that type.
 */
public class NotificationSettingModel {
    private String title;
    private int imageId;
    private String key;

    public NotificationSettingModel(String title, int imageId, String key) {
        this.title = title;
        this.imageId = imageId;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }

    public String getKey() {
        return key;
    }
}
