/*
 * Gson reads the server fields of one chat message. The two transient flags are skipped by Gson in
 * both directions and exist only on the device. The comment, attachment and reply have setters, so
 * a message built locally can be filled in after it is created.
 */
package com.telretix.app.CommonModel.QA;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.chat.ChatReply;

/**
 * One message of a course Q&A chat. to_id is empty or "0" on a student's own message; localUpdate
 * marks the copy shown before the server confirms a post.
 */
public class ChatData {
    @SerializedName("id")
    private Integer id;
    /**
     * Text, so both "0" and empty have to be checked. It is null when the field was absent.
     */
    @SerializedName("to_id")
    private String toId;
    @SerializedName("comment")
    private String comment;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("published")
    private String published;
    /**
     * Filled from the JSON, or replaced through setReply.
     */
    @SerializedName("reply")
    private ChatReply reply;
    /**
     * Transient keeps it out of JSON, so a message read from the server always starts with false.
     */
    private transient boolean localUpdate;
    private transient boolean isAdView;

    public Integer getId() {
        return id;
    }

    public String getToId() {
        return toId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getPublished() {
        return published;
    }

    public ChatReply getReply() {
        return reply;
    }

    public void setReply(ChatReply reply) {
        this.reply = reply;
    }

    public boolean isLocalUpdate() {
        return localUpdate;
    }

    public void setLocalUpdate(boolean localUpdate) {
        this.localUpdate = localUpdate;
    }

    public boolean isAdView() {
        return isAdView;
    }
}
