/*
 * Gson model of an option in a reviewed question: its id, text and whether it is correct.
 */
package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.SerializedName;

public class ReviewQuizOption {
    @SerializedName("id")
    private int id;
    @SerializedName("option")
    private String option;
    @SerializedName("correct")
    private boolean correct;

    public int getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    /**
     * Named getCorrect, unlike isCorrect in QuizOption; false when the key is missing.
     */
    public boolean getCorrect() {
        return correct;
    }
}
