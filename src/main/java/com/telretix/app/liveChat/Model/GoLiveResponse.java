/*
 * Gson target shared by the go-live and result payloads; keys a payload omits leave the object
 * fields null and the numbers 0, so the result-only fields are empty while a quiz is just
 * starting.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Educator.LiveCourse.Model.LeaderBoardBaseResponse;

import java.util.List;

/**
 * A live quiz question: its options and answering time in seconds, and once it is over, how many
 * picked each option and the leader board.
 */
public class GoLiveResponse {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Whole seconds; a missing key reads as 0.
     */
    @SerializedName("duration")
    @Expose
    private int duration;

    @SerializedName("options")
    @Expose
    private List<Options> options;

    /**
     * Divided into an option's selectedCount it gives that option's share, for example 30 of 120
     * attempts is 25 percent.
     */
    @SerializedName("total_attempts")
    @Expose
    private long totalAttempts;

    @SerializedName("attempt_details")
    @Expose
    private List<AttemptDetails> attemptDetails;

    /**
     * The page type is reused from the educator live course module rather than defined here.
     */
    @SerializedName("leader_board")
    @Expose
    private LeaderBoardBaseResponse.LeaderBoardPage leaderBoard;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public List<Options> getOptions() {
        return options;
    }

    public long getTotalAttempts() {
        return totalAttempts;
    }

    public List<AttemptDetails> getAttemptDetails() {
        return attemptDetails;
    }

    public LeaderBoardBaseResponse.LeaderBoardPage getLeaderBoard() {
        return leaderBoard;
    }
}
