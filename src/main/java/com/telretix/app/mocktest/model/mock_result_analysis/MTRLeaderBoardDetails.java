/*
 * Gson fills each leaderboard row. rank, score and percentage are strings, so sorting rows by them
 * as text would put "10" before "9". is_logined_user maps to loginedUser, so the user's own row is
 * marked only where the server sets it true.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

/**
 * One leaderboard row of a mock test; the logged-in user's own row is flagged.
 */
public class MTRLeaderBoardDetails {
    @SerializedName("user")
    private String user;
    @SerializedName("user_name")
    private String user_name;
    @SerializedName("rank")
    private String rank;
    @SerializedName("score")
    private String score;
    @SerializedName("percentage")
    private String percentage;
    /**
     * Both profile values are kept as the strings sent, or null when missing.
     */
    @SerializedName("user_profile")
    private String user_profile;
    @SerializedName("social_profile")
    private String social_profile;
    /**
     * False when the key is missing.
     */
    @SerializedName("is_logined_user")
    private boolean loginedUser;

    public String getUser() {
        return user;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public String getSocial_profile() {
        return social_profile;
    }

    public boolean isLoginedUser() {
        return loginedUser;
    }
}
