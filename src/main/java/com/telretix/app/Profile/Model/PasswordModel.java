/*
 * The server's message sits one level down and is read as getResponse().getMsg(); getResponse() is
 * null when no response object was filled in.
 */
package com.telretix.app.Profile.Model;

/**
 * Reply to a password change: the server's message.
 */
public class PasswordModel {
    private PasswordResponse response;

    public PasswordResponse getResponse() {
        return response;
    }

    public static class PasswordResponse {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
