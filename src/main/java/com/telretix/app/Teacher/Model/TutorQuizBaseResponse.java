/*
 * Pairs a reply code with one quiz page; code is an Integer and is null when absent.
 */
package com.telretix.app.Teacher.Model;

/**
 * Reply to a request for an educator's quizzes.
 */
public class TutorQuizBaseResponse {
    private Integer code;
    private QuizModelClass response;

    public Integer getCode() {
        return code;
    }

    public QuizModelClass getResponse() {
        return response;
    }
}
