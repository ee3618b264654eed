/*
 * The top-level envelope: status plus the response object, read as ChatResponseData. A null
 * chatResponseData means no response key arrived, so check it before descending to the messages.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of a course or live-class chat.
 */
public class ChatResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private ChatResponseData chatResponseData;

    public String getStatus() {
        return status;
    }

    public ChatResponseData getChatResponseData() {
        return chatResponseData;
    }
}
