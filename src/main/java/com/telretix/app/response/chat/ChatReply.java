/*
 * Mutable, unlike most response types here: the setters let a caller build or change a reply
 * preview on the device. Either field may be null, since a reply holds text or a file.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.SerializedName;

/**
 * The message a chat message replies to: its text or its image file name.
 */
public class ChatReply {
    @SerializedName("comment")
    private String comment;
    @SerializedName("file_url")
    private String file_url;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
