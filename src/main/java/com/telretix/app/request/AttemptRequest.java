/*
 * Gson writes quizId as quiz_id. If it is never set it stays null, and Gson's default settings
 * leave it out of the JSON.
 */
package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of starting an attempt of a quiz.
 */
public class AttemptRequest {
    @SerializedName("quiz_id")
    @Expose
    private String quizId;

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }
}
