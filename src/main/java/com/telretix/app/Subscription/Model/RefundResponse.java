/*
 * No field is annotated, so Gson matches the JSON keys status, response and msg to the field names
 * exactly; renaming a field stops it from parsing.
 */
package com.telretix.app.Subscription.Model;

/**
 * Reply to a refund request: "success" and the server's message.
 */
public class RefundResponse {
    private String status;
    private Message response;

    public String getStatus() {
        return status;
    }

    public Message getResponse() {
        return response;
    }

    public static class Message {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
