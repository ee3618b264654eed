/*
 * Reads a single string, profilePic, which is null when the key is missing.
 */
package com.telretix.app.response.tutor;

/**
 * An educator's profile details shown on their card: the picture's file name.
 */
public class UserInfo {
    private String profilePic;

    public String getProfilePic() {
        return profilePic;
    }
}
