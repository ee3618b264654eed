/*
 * Gson fills one received notification per item of a page's "data" list, with the sending user
 * nested as User. After parsing, only setRead changes an instance.
 */
package com.telretix.app.Educator.main.Adapter.NotificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification an educator received. type "chat_author" carries the course (type_id), the
 * chat and the student who wrote; read is 0 until it is opened.
 */
public class NotificationData {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Held as a String, so Gson reads a numeric JSON id as its text.
     */
    @SerializedName("type_id")
    @Expose
    private String typeId;
    @SerializedName("chat_id")
    @Expose
    private String chat_id;
    /**
     * A plain int rather than a boolean, so callers compare it with 0 themselves. A missing field
     * also parses as 0, which reads as unread.
     */
    @SerializedName("read")
    @Expose
    private int read;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user")
    @Expose
    private User user;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getChat_id() {
        return chat_id;
    }

    public int getRead() {
        return read;
    }

    /**
     * Lets the list mark an item read locally, without reloading the page. Nothing here tells the
     * server.
     */
    public void setRead(int read) {
        this.read = read;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public User getUser() {
        return user;
    }

    /**
     * Only the sender's id and name are mapped; any other user fields in the JSON are ignored.
     */
    public static class User {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
