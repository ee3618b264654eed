/*
 * Gives callers a status to branch on and two places for text: the top-level message and, nested
 * under response, msg.
 */
package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of a write or action call: a status ("success" or "error"), a message, and
 * for some calls a response holding a message to show.
 */
public class CommonBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null for calls whose answer has no response object, so check it before calling getMsg.
     */
    @SerializedName("response")
    @Expose
    private MessageResponse response;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MessageResponse getResponse() {
        return response;
    }

    /**
     * Exists only to reach the msg key inside response.
     */
    public static class MessageResponse {
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
