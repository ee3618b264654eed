/*
 * Gson envelope for the start-attempt call; the opened attempt sits under the "response" key and
 * is null when the key is absent.
 */
package com.telretix.app.quiz.model.attampts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of starting a quiz attempt.
 */
public class QuizAttemptsBaseResponse {
    @SerializedName("response")
    @Expose
    private QuizAttemptsResponse response;

    public QuizAttemptsResponse getResponse() {
        return response;
    }
}
