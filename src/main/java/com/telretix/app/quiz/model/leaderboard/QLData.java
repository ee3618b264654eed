/*
 * Gson model of a leaderboard row: the user id as text, an integer score, and a nested object
 * supplying the user's display name.
 */
package com.telretix.app.quiz.model.leaderboard;

import com.google.gson.annotations.SerializedName;

/**
 * One leaderboard row of a quiz: the user and the score.
 */
public class QLData {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("score")
    private int score;
    @SerializedName("user_data")
    private UserData user_data;

    public String getUser_id() {
        return user_id;
    }

    public int getScore() {
        return score;
    }

    public UserData getUser_data() {
        return user_data;
    }

    /**
     * Only the name is read from the nested user_data object; it is null when absent.
     */
    public static class UserData {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
