/*
 * Gson fills the id, name and picture file name. The adapters compare users by id, join the
 * picture name onto an image address, and fall back to a placeholder when the name is null.
 */
package com.telretix.app.forum.model.addMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who can be added to a group: one who is not yet a member.
 */
public class MemberData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
