/*
 * Gson fills this read-only view of one group from the detail reply. The roles arrive as counts
 * rather than booleans, so a caller tests them against 0. The join status is a list, as in
 * GroupData. Unlike GroupData, the id is an int, and the reply adds the description, the join code
 * and the category.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One group with the current user's place in it: their join status, and whether they are one of
 * its admins (isAdminCount above 0) or its owner (isOwnerCount above 0).
 */
public class GroupDetails {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("published")
    @Expose
    private String published;

    @SerializedName("members_count")
    @Expose
    private int membersCount;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    /**
     * Read as an int; it stays 0 when the reply omits category_id.
     */
    @SerializedName("category_id")
    @Expose
    private int categoryId;

    /**
     * Null when the reply has no join_status member, so callers must check it before reading
     * entries.
     */
    @SerializedName("join_status")
    @Expose
    private List<JoinStatus> joinStatus;

    @SerializedName("is_admin_count")
    @Expose
    private int isAdminCount;

    @SerializedName("is_owner_count")
    @Expose
    private int isOwnerCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getPublished() {
        return published;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<JoinStatus> getJoinStatus() {
        return joinStatus;
    }

    public int getIsAdminCount() {
        return isAdminCount;
    }

    public int getIsOwnerCount() {
        return isOwnerCount;
    }
}
