/*
 * Gson model holding a quiz's per-question score, question count and pass mark as ints, each 0
 * when the server omits it.
 */
package com.telretix.app.quiz.model.leaderboard;

import com.google.gson.annotations.SerializedName;

/**
 * The quiz scoring used by the leaderboard rows (max score and pass mark).
 */
public class QuizData {
    @SerializedName("question_score")
    private int question_score;
    @SerializedName("max_number_questions")
    private int max_number_questions;
    @SerializedName("min_score")
    private int min_score;

    public int getQuestion_score() {
        return question_score;
    }

    public int getMax_number_questions() {
        return max_number_questions;
    }

    public int getMin_score() {
        return min_score;
    }
}
