/*
 * Gson fills this section result. The nested section holds the section's own title and marks, and
 * this object adds the scheme and the user's figures.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

/**
 * A section of an attempted mock test: its scheme (duration in minutes, question count,
 * negative marks) and the user's result in it (score, correct and wrong counts, seconds spent).
 */
public class MTRMockTestSection {
    @SerializedName("id")
    private String id;
    @SerializedName("section")
    private MTRSection section;
    @SerializedName("duration")
    private String duration;
    /**
     * An int here, while MTRSection.question_count is a string, so the two counts are read
     * differently; a missing key gives 0.
     */
    @SerializedName("question_count")
    private int question_count;
    @SerializedName("negative_marks")
    private String negative_marks;
    /**
     * Whether negative marking applies comes separately from negative_marks, the amount; both stay
     * strings.
     */
    @SerializedName("negative_marks_applicable")
    private String negative_marks_applicable;
    @SerializedName("score")
    private String score;
    @SerializedName("correct_count")
    private String correctCount;
    @SerializedName("wrong_count")
    private String wrongCount;
    /**
     * Measured against duration: duration "20" and time_spent "900" mean 900 of 1200 seconds used.
     */
    @SerializedName("time_spent")
    private String time_spent;

    public String getId() {
        return id;
    }

    public MTRSection getSection() {
        return section;
    }

    public String getDuration() {
        return duration;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public String getNegative_marks() {
        return negative_marks;
    }

    public String getNegative_marks_applicable() {
        return negative_marks_applicable;
    }

    public String getScore() {
        return score;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public String getWrongCount() {
        return wrongCount;
    }

    public String getTime_spent() {
        return time_spent;
    }
}
