/*
 * Gson envelope for the result call; the ReviewQuizResponse under "response" is the type the
 * solutions screen observes.
 */
package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the quiz result call: score, rank and the reviewed questions.
 */
public class ReviewQuizBaseResponse {
    @SerializedName("response")
    @Expose
    private ReviewQuizResponse response;

    public ReviewQuizResponse getResponse() {
        return response;
    }
}
