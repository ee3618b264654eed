/*
 * Setters fill this as the user answers, and Gson then serializes it. Each setter overwrites
 * without checks, so the last call wins. Even when never set, an answer serializes with
 * "bookmarked": false and "time_spent": 0, because both fields have defaults.
 */
package com.telretix.app.mocktest.model.mock_test;

import com.google.gson.annotations.SerializedName;

/**
 * The user's answer to one question of an attempt: the chosen option (null when none), the
 * review bookmark and the seconds spent on it. Sent back by MockTestSubmitWorker.
 */
public class MockTestAnswer {
    /**
     * Like most ids here, written only through its setter; nothing in Java reads it.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("answer_id")
    private String answer_id;
    @SerializedName("question_id")
    private String question_id;
    /**
     * A boxed Boolean starting as false. setBookmarked(null) stores null, and unboxing
     * getBookmarked() into a boolean then throws NullPointerException.
     */
    @SerializedName("bookmarked")
    private Boolean bookmarked = false;
    @SerializedName("mocktest_attempt_id")
    private String mocktest_attempt_id;
    @SerializedName("mocktest_id")
    private String mocktest_id;
    @SerializedName("mocktest_section_id")
    private String mocktest_section_id;
    /**
     * A primitive int, so it is 0 until set and always appears in the JSON.
     */
    @SerializedName("time_spent")
    private int time_spent;

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public Boolean getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setMocktest_attempt_id(String mocktest_attempt_id) {
        this.mocktest_attempt_id = mocktest_attempt_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public int getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }
}
