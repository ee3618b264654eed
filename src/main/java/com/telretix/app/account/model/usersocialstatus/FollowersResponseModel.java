/*
 * Pages are two levels deep: response holds the data list and next_page_url, and each Datum is one
 * account. Only isFollowing has a setter, which the follow adapter uses to flip a row after a
 * successful request; every other field is read-only here.
 */
package com.telretix.app.account.model.usersocialstatus;

import com.telretix.app.response.chat.User;

import java.util.List;

/**
 * One page of the user's followers or of the accounts the user follows; nextPageUrl is null on
 * the last page.
 */
public class FollowersResponseModel {
    private FollowersPage response;

    public FollowersPage getResponse() {
        return response;
    }

    public static class FollowersPage {
        private List<Datum> data;
        private String next_page_url;

        public List<Datum> getData() {
            return data;
        }

        public String getNextPageUrl() {
            return next_page_url;
        }
    }

    /**
     * One account in the list; isFollowing is 1 when the signed-in user follows it.
     */
    public static class Datum {
        /**
         * Sent as the only argument of the follow request.
         */
        private long id;
        private String name;
        private String role;
        /**
         * Boxed so a missing count stays null rather than 0; the adapter shows null as "0
         * followers".
         */
        private Integer followersCount;
        /**
         * A primitive, so an unset value reads 0, meaning not followed; only the value 1 counts as
         * following.
         */
        private int isFollowing;
        private User.UserInfo userInfo;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public Integer getFollowersCount() {
            return followersCount;
        }

        public int getIsFollowing() {
            return isFollowing;
        }

        public void setIsFollowing(int isFollowing) {
            this.isFollowing = isFollowing;
        }

        public User.UserInfo getUserInfo() {
            return userInfo;
        }
    }
}
