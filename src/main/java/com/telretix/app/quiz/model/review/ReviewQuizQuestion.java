/*
 * Gson model of a question in a submitted quiz.
 */
package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A question of a submitted quiz with its options (correct ones flagged), solution and the
 * user's bookmark.
 */
public class ReviewQuizQuestion {
    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("solution")
    private String solution;
    /**
     * A boolean here, while QuizBookmarkData keeps its bookmark flag as a string.
     */
    @SerializedName("bookmarked")
    private boolean bookmarked;
    @SerializedName("options")
    private List<ReviewQuizOption> options;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    /**
     * The only setter, so the bookmark state can be flipped locally without reloading the result.
     */
    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public List<ReviewQuizOption> getOptions() {
        return options;
    }
}
