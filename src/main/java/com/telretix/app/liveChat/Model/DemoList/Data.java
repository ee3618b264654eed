/*
 * Gson target for one leaderboard entry; user reuses the ebook package's User type, and a missing
 * duration key leaves 0.
 */
package com.telretix.app.liveChat.Model.DemoList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.User;

/**
 * One leaderboard row of a live quiz: the student and how long they took.
 */
public class Data {
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * Time taken, in milliseconds.
     */
    @SerializedName("duration")
    @Expose
    private long duration;

    public User getUser() {
        return user;
    }

    /**
     * Divide by 1000 for seconds, for example 45500 gives 45.5 s.
     */
    public long getDuration() {
        return duration;
    }
}
