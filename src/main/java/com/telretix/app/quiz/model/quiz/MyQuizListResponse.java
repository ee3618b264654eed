/*
 * Gson model of one page of attempted quizzes; the page object under "response" is private, and
 * the getters flatten it, each returning null when that object is absent.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the quizzes the user has attempted.
 */
public class MyQuizListResponse {
    @SerializedName("response")
    private Page response;

    public List<MyQuizListDatum> getData() {
        return response != null ? response.data : null;
    }

    public Integer getTotal() {
        return response != null ? response.total : null;
    }

    /**
     * With total it gives the page count, e.g. total 25 at 10 per page means 3 pages.
     */
    public Integer getPerPage() {
        return response != null ? response.perPage : null;
    }

    private static class Page {
        @SerializedName("data")
        private List<MyQuizListDatum> data;
        @SerializedName("total")
        private Integer total;
        @SerializedName("per_page")
        private Integer perPage;
    }
}
