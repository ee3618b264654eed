/*
 * Read-only quiz row for the view-all and search lists. Nothing here assigns the fields, so every
 * getter returns null, or false for adView, until something outside this class sets them.
 */
package com.telretix.app.viewall_model;

import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import java.util.List;

/**
 * A quiz row of the view-all and search lists.
 */
public class QuizDataModel extends ViewAllBaseModel {
    private Integer id;
    private String title;
    private String image;
    private boolean adView;
    /**
     * The counts are boxed Integer, so absent values come back null and need a check before
     * unboxing.
     */
    private Integer max_number_questions;
    private Integer duration;
    private Integer question_score;
    /**
     * min_score is text while question_score is a number, so parse min_score before comparing the
     * two.
     */
    private String min_score;
    private Integer students_quiz_count;
    private List<PopularCoursesAvgRating> avgRating;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isAdView() {
        return adView;
    }

    public Integer getMax_number_questions() {
        return max_number_questions;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getQuestion_score() {
        return question_score;
    }

    public String getMin_score() {
        return min_score;
    }

    public Integer getStudents_quiz_count() {
        return students_quiz_count;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }
}
