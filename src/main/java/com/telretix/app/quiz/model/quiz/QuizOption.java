/*
 * Gson model of an answer option with id, text and correct flag; id and text have setters so
 * instances can also be built and filled locally.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a quiz question. The take-quiz adapter also uses it locally to hold the chosen
 * option index ("0".."3", "5" = none) per question.
 */
public class QuizOption {
    @SerializedName("id")
    private int id;
    @SerializedName("option")
    private String option;
    /**
     * False when the key is missing.
     */
    @SerializedName("correct")
    private boolean correct;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isCorrect() {
        return correct;
    }
}
