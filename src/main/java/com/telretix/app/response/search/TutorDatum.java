/*
 * Holds one tutor hit: the user id, about text, account and profile details. userId is a primitive
 * int, so a missing key reads as 0.
 */
package com.telretix.app.response.search;

import com.telretix.app.ebook.Model.User;

/**
 * A tutor found by search.
 */
public class TutorDatum {
    private int userId;
    private String about;
    private User user;
    private User.UserInfo userInfo;

    public int getUserId() {
        return userId;
    }

    public String getAbout() {
        return about;
    }

    public User getUser() {
        return user;
    }

    public User.UserInfo getUserInfo() {
        return userInfo;
    }
}
