/*
 * Parses the signed-in user. Gson fills the id, name, creation date, profile info, role names and
 * OAuth client, and the app sets the chosen role afterwards. The roles stay as the server's
 * strings, and the chosen role is an AppUserRole constant.
 */
package com.telretix.app.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.chat.User;

import java.util.List;

/**
 * The signed-in user as the server returns it, plus the role picked for this session on the
 * device.
 */
public class UserResponse {
    @SerializedName("roles")
    @Expose
    private List<String> roles;
    /**
     * Null when the account has no oauth_info key.
     */
    @SerializedName("oauth_info")
    @Expose
    private OauthInfo oauth_info;
    /**
     * Chosen on the device (RoleSelection), not sent by the server.
     */
    @SerializedName("selected_user_role")
    @Expose
    private AppUserRole selectedUserRole;

    /**
     * The primitive id reads 0 when the key is missing.
     */
    private int id;
    private String name;
    private String createdAt;
    private User.UserInfo userInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public User.UserInfo getUserInfo() {
        return userInfo;
    }

    public List<String> getRoles() {
        return roles;
    }

    /**
     * Replaces the whole list; the list passed in is stored as given.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public OauthInfo getOauth_info() {
        return oauth_info;
    }

    public AppUserRole getSelectedUserRole() {
        return selectedUserRole;
    }

    public void setSelectedUserRole(AppUserRole selectedUserRole) {
        this.selectedUserRole = selectedUserRole;
    }

    /**
     * The roles the app knows; each non-student role opens the educator dashboard.
     */
    public enum AppUserRole {
        /**
         * Gson maps a JSON string to the constant with the same name, case included; a string that
         * matches none gives null.
         */
        student, educator, quiz, subadmin, mocktest, institute, admin
    }

    /**
     * The OAuth client the account was created through.
     */
    public static class OauthInfo {
        @SerializedName("id")
        @Expose
        private int id;

        public int getId() {
            return id;
        }
    }
}
