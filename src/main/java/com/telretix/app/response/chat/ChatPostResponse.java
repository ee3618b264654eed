/*
 * The data key maps to ChatData, the same type ChatResponseData pages list, so the stored message
 * can join a shown list directly. status is compared as text.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.QA.ChatData;

/**
 * Reply to posting a chat message: "success" and the message as stored.
 */
public class ChatPostResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private ChatData chatData;

    public String getStatus() {
        return status;
    }

    public ChatData getChatData() {
        return chatData;
    }
}
