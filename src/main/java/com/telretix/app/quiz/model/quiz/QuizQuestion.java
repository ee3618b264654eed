/*
 * Gson model of a question: its id, HTML text, solution, and the options read from the "options"
 * key into optionx.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A quiz question (HTML text) with its options; bookmarked questions also carry the solution.
 */
public class QuizQuestion {
    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("solution")
    private String solution;
    /**
     * The Java name differs from the JSON key; the annotation is what maps it.
     */
    @SerializedName("options")
    private List<QuizOption> optionx;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public List<QuizOption> getOptionx() {
        return optionx;
    }
}
