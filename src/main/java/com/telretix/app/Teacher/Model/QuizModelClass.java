/*
 * Getters only rename the fields; nothing checks that data holds as many items as total, and data
 * may be null.
 */
package com.telretix.app.Teacher.Model;

import com.telretix.app.CommonModel.CourseQuiz;

import java.util.List;

/**
 * One page of an educator's quizzes.
 */
public class QuizModelClass {
    private String first_page_url;
    private String next_page_url;
    private int total;
    private List<CourseQuiz> data;

    public String getFirstPageUrl() {
        return first_page_url;
    }

    public String getNextPageUrl() {
        return next_page_url;
    }

    public int getTotal() {
        return total;
    }

    public List<CourseQuiz> getQuizList() {
        return data;
    }
}
