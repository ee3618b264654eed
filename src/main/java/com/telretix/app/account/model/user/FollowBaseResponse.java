/*
 * Holds only the user under response; getResponse returns null when no user was set, since nothing
 * here assigns it.
 */
package com.telretix.app.account.model.user;

import com.telretix.app.response.chat.User;

/**
 * Reply of the profile calls (read, update): the user as stored.
 */
public class FollowBaseResponse {
    private User response;

    public User getResponse() {
        return response;
    }
}
