package com.telretix.app.ebook.Model;

/**
 * The educator who offers a subscription plan: name and picture (uploaded, or from the social
 * account they signed in with).
 */
public class UserInfo {
    private String name;
    private String profilePic;
    private User.SocialInfo socialInfo;

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public User.SocialInfo getSocialInfo() {
        return socialInfo;
    }
}
