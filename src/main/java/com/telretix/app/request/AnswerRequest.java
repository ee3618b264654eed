/*
 * Gson writes the three ids under their snake_case names, and all carry @Expose, so they are sent
 * whether or not Gson filters on it. They are primitive ints, so an unset id goes out as 0 rather
 * than being omitted.
 */
package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of saving the option chosen for one question of a quiz attempt.
 */
public class AnswerRequest {
    @SerializedName("quiz_attempt_id")
    @Expose
    private int quizAttemptId;
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("answer_id")
    @Expose
    private int answerId;

    public void setQuizAttemptId(int quizAttemptId) {
        this.quizAttemptId = quizAttemptId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }
}
