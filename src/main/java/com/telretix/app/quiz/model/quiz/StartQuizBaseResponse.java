/*
 * Gson envelope for the quiz-loading call: the quiz sits under "response", and a missing key
 * leaves getResponse null.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of loading a quiz to take: the quiz with its questions.
 */
public class StartQuizBaseResponse {
    @SerializedName("response")
    @Expose
    private StartQuizResponse response;

    public StartQuizResponse getResponse() {
        return response;
    }
}
