/*
 * Read-only, with one exception: UserInfo.profilePic is a public field, so code can assign it
 * directly as well as read it through its getter.
 */
package com.telretix.app.response.chat;

/**
 * A user's profile as the profile calls return it: contact details, picture and about text,
 * whether a password is set (password_flag 1), and follower counts.
 */
public class User {
    private String name;
    private String email;
    private String phone;
    /**
     * A primitive int, so it reads 0 when the key is missing.
     */
    private int password_flag;
    /**
     * Both counts are boxed Integers and may be null, so unboxing one without a check throws
     * NullPointerException.
     */
    private Integer followersCount;
    private Integer following_count;
    private UserInfo userInfo;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getPassword_flag() {
        return password_flag;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public Integer getFollowing_count() {
        return following_count;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        public String profilePic;
        private String about;

        public String getProfilePic() {
            return profilePic;
        }

        public String getAbout() {
            return about;
        }
    }
}
