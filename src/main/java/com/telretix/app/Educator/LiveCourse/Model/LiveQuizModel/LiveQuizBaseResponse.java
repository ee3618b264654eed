/*
 * Gson wrapper for a paged quiz list: response holds a page object whose data list is the quizzes
 * of this page, next to a total count.
 */
package com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page (skip/limit) of the live quizzes of a class.
 */
public class LiveQuizBaseResponse {
    @SerializedName("response")
    @Expose
    private QuizPage response;

    public QuizPage getResponse() {
        return response;
    }

    /**
     * Nested so the JSON shape response.data and response.total maps directly; an absent total
     * stays 0 and an absent data stays null.
     */
    public static class QuizPage {
        @SerializedName("data")
        @Expose
        private List<QuizData> data;
        @SerializedName("total")
        @Expose
        private int total;

        public List<QuizData> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }
    }
}
