/*
 * Gson model pairing a question id with the option id the user chose; both are ints and 0 when
 * missing.
 */
package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.SerializedName;

/**
 * The option (answer_id) the user chose for a question of the attempt.
 */
public class ReviewQuizAnswer {
    @SerializedName("question_id")
    private int questionId;
    @SerializedName("answer_id")
    private int answerId;

    public int getQuestionId() {
        return questionId;
    }

    public int getAnswerId() {
        return answerId;
    }
}
