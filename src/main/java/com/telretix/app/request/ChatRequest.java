/*
 * A plain bean that carries every value as a String, ids included, so a caller must turn numeric
 * ids into text. Any field never set stays null.
 */
package com.telretix.app.request;

/**
 * A chat message to post: what it is about (type "course" and the course id), its text, the id of
 * the message it replies to ("0" for none) and who sends it.
 */
public class ChatRequest {
    private String type;
    private String typeId;
    private String comment;
    private String replayId;
    private String userId;
    private String userType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReplayId() {
        return replayId;
    }

    public void setReplayId(String replayId) {
        this.replayId = replayId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
