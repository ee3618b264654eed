/*
 * Holds the name, picture and profile details shown on a tutor page; each is null when its key is
 * missing.
 */
package com.telretix.app.response.tutor;

import com.telretix.app.ebook.Model.User;

/**
 * A tutor's public profile.
 */
public class TutorResponse {
    private String name;
    private String pic;
    private User.UserInfo userInfo;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public User.UserInfo getUserInfo() {
        return userInfo;
    }
}
