package com.telretix.app.ebook.Model;

/**
 * An author as shown on cards; followingCount above 0 means the user follows them.
 */
public class User {
    private String id;
    private String name;
    private UserInfo userInfo;
    private Long followersCount;
    private Long followingCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Long getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Long followersCount) {
        this.followersCount = followersCount;
    }

    public Long getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Long followingCount) {
        this.followingCount = followingCount;
    }

    public static class UserInfo {
        public String profilePic;

        public String getProfilePic() {
            return profilePic;
        }

        private SocialInfo socialInfo;

        public SocialInfo getSocialInfo() {
            return socialInfo;
        }
    }

    public static class SocialInfo {
        private String provider_user_avatar;

        public String getProvider_user_avatar() {
            return provider_user_avatar;
        }
    }
}
