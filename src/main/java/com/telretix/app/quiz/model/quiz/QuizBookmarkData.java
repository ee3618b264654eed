/*
 * Gson model of a bookmarked question row: the ids and the flag are strings, and the nested
 * QuizQuestion carries the question, its options and solution.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.SerializedName;

/**
 * A bookmarked quiz question: the flag is "1" while bookmarked.
 */
public class QuizBookmarkData {
    @SerializedName("question_id")
    private String question_id;
    @SerializedName("bookmarked")
    private String bookmarked;
    @SerializedName("question")
    private QuizQuestion question;

    public String getQuestion_id() {
        return question_id;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    /**
     * The only setter, so the row's bookmark state can change in place without reloading the page.
     */
    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }

    public QuizQuestion getQuestion() {
        return question;
    }
}
