/*
 * Gson data holder for one educator menu entry: each annotated field takes the value of the
 * snake_case JSON key beside it, and the getters return those same public fields. Numeric keys are
 * boxed Long, so a key missing from the JSON leaves null rather than 0, and callers must check
 * before unboxing.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducatorMenuListItemDtls {
    @Expose
    @SerializedName("id")
    public Long id;
    @Expose
    @SerializedName("user_type")
    public String userType;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("routes")
    public String routes;
    @Expose
    @SerializedName("icons")
    public String icons;
    @Expose
    @SerializedName("sort_order")
    public Long sortOrder;
    /**
     * Gson fills an Object field with whatever JSON shape it meets, such as a Double for a number,
     * a String, or a map for an object, so readers of parentId and permission must test the type.
     */
    @Expose
    @SerializedName("parent_id")
    public Object parentId;
    @Expose
    @SerializedName("permission")
    public Object permission;
    @Expose
    @SerializedName("is_parent")
    public Long isParent;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("plan_id")
    public Long planId;
    @Expose
    @SerializedName("is_locked")
    public Long isLocked;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName("is_new")
    public Long isNew;

    private boolean isWeb;
    public EducatorMenuListItemDtls() {
    }

    public boolean isWeb() {
        return isWeb;
    }

    public void setWeb(boolean web) {
        isWeb = web;
    }

    /**
     * Sets only the title, leaving every other field null and isWeb false.
     */
    public EducatorMenuListItemDtls(String headText)
    {
        this.title = headText;
    }

    public Long getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public String getTitle() {
        return title;
    }

    public String getRoutes() {
        return routes;
    }

    public String getIcons() {
        return icons;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public Object getParentId() {
        return parentId;
    }

    public Object getPermission() {
        return permission;
    }

    public Long getIsParent() {
        return isParent;
    }

    public String getType() {
        return type;
    }

    public Long getPlanId() {
        return planId;
    }

    public Long getIsLocked() {
        return isLocked;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Long getIsNew() {
        return isNew;
    }
}
