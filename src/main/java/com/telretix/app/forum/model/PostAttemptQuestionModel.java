/*
 * Built on the client and serialized by Gson as the body of an answer. The fields are filled
 * through setters, as no constructor takes them.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An answer to a feed question: the post, its question and the picked option id.
 */
public class PostAttemptQuestionModel {

    @SerializedName("post_id")
    @Expose
    private long post_id;

    @SerializedName("post_question_id")
    @Expose
    private long post_question_id;

    /**
     * The picked option goes as a string, so an option id of 42 is sent as "42".
     */
    @SerializedName("attempt")
    @Expose
    private String attempt;

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public void setPost_question_id(long post_question_id) {
        this.post_question_id = post_question_id;
    }

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }
}
