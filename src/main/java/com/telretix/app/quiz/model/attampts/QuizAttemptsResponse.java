/*
 * Gson model of the opened attempt; only its numeric id is read, and it is 0 when the server omits
 * it.
 */
package com.telretix.app.quiz.model.attampts;

import com.google.gson.annotations.SerializedName;

/**
 * The attempt the server opened for a quiz; its id goes with every answer and the submit.
 */
public class QuizAttemptsResponse {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
