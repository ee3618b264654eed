/*
 * Gson model of a loaded quiz; the introduction screen shows its title, description, question
 * count, duration, per-question score and pass mark, and the model also carries the questions.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A quiz as returned for "start_quiz": its details and its questions.
 */
public class StartQuizResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * In minutes; the introduction screen converts it to milliseconds and disables Start when it
     * is 0, which is also its value when the key is missing.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("max_number_questions")
    private int maxNumberQuestions;
    @SerializedName("question_score")
    private int questionScore;
    @SerializedName("min_score")
    private int minScore;
    /**
     * Read from "questions" into questionx; null when absent.
     */
    @SerializedName("questions")
    private List<QuizQuestion> questionx;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getMinScore() {
        return minScore;
    }

    public List<QuizQuestion> getQuestionx() {
        return questionx;
    }
}
