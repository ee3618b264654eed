/*
 * Gson fills one membership row, with a nested user and that user's info. The owner and admin
 * flags arrive as ints. Only isAdmin has a setter, so a screen can show a promotion or demotion on
 * the row without reloading, while ownership stays as sent. The profile picture sits two levels
 * down, in user and then in info, and either level is null if the reply leaves it out.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member of a group, or a request to join it: the membership id and the user, who is the owner
 * or an admin when the matching count is above 0.
 */
public class GroupMember {

    /**
     * The membership's own id, separate from user.id.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("is_owner")
    @Expose
    private int isOwner;

    @SerializedName("is_admin")
    @Expose
    private int isAdmin;

    @SerializedName("user")
    @Expose
    private User user;

    public int getId() {
        return id;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("user_info")
        @Expose
        private Info info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Info getInfo() {
            return info;
        }
    }

    public static class Info {
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;

        public String getProfilePic() {
            return profilePic;
        }
    }
}
