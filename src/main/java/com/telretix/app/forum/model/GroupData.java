/*
 * Gson fills one group of a list from the server. The three plain booleans carry neither @Expose
 * nor @SerializedName; they start false for every parsed group and are set by the list screen as
 * cards are picked or drawn. The join status list can be replaced through its setter, so a row can
 * show a new membership without a fresh fetch. The constructor builds rows that do not come from
 * the server.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A forum group as listed: open or closed, its members count and the current user's join status
 * (empty when not a member). The feed shows a group's posts only when access is granted. The
 * selection, highlight and lock flags live only on the client.
 */
public class GroupData {

    /**
     * A long here, while GroupDetails reads the same group id as an int.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("members_count")
    @Expose
    private int membersCount;

    @SerializedName("published")
    @Expose
    private String published;

    @SerializedName("is_access_granted")
    @Expose
    private boolean accessGranted;

    @SerializedName("join_status")
    @Expose
    private List<JoinStatus> joinStatus;

    /**
     * Not part of the reply, so each parsed group starts with this flag false.
     */
    private boolean cardSelected;
    private boolean backgroundVisible;
    private boolean diableLock;

    /**
     * A placeholder row, such as "Create Group" with id -1.
     */
    public GroupData(String title, Long id) {
        // Only the title and id are set; the type, image and join status stay null and the member
        // count stays 0.
        this.title = title;
        // The id must not be null: it is unboxed into the long field, and a null would throw a
        // NullPointerException.
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getPublished() {
        return published;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public List<JoinStatus> getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(List<JoinStatus> joinStatus) {
        this.joinStatus = joinStatus;
    }

    public boolean isCardSelected() {
        return cardSelected;
    }

    public void setCardSelected(boolean cardSelected) {
        this.cardSelected = cardSelected;
    }

    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public void setBackgroundVisible(boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
    }

    public boolean isDiableLock() {
        return diableLock;
    }

    public void setDiableLock(boolean diableLock) {
        this.diableLock = diableLock;
    }
}
