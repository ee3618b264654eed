/*
 * Gson-filled link from a question id to the chosen option; bookmarked becomes false when the key
 * is missing.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

/**
 * The user's answer to a question of the attempt: chosen option (null if none) and seconds spent.
 */
public class MTRUserAnswer {
    @SerializedName("question_id")
    private String question_id;
    @SerializedName("answer_id")
    private String answer_id;
    /**
     * A string here, while MockTestAnswer holds its time as an int.
     */
    @SerializedName("time_spent")
    private String time_spent;
    @SerializedName("bookmarked")
    private boolean bookmarked;

    public String getQuestion_id() {
        return question_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }
}
