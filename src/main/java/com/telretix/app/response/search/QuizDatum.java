/*
 * Holds the fields of one quiz card: id, title, image, question count, duration, scoring, attempt
 * count, ratings and creator. The counts and scores are boxed and minScore is a string, so each of
 * them may be null.
 */
package com.telretix.app.response.search;

import com.telretix.app.ebook.Model.User;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import java.util.List;

/**
 * A quiz card (search results and home quiz sections).
 */
public class QuizDatum {
    private int id;
    private String title;
    private String image;
    /**
     * Boxed Integers are null when the key is absent, and unboxing one then throws.
     */
    private Integer maxNumberQuestions;
    private Integer duration;
    private Integer questionScore;
    private String minScore;
    private Integer students_quiz_count;
    /**
     * Uses PopularCoursesAvgRating, the home sections' rating type, not CourseAvgRating.
     */
    private List<PopularCoursesAvgRating> avgRating;
    private User user;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Integer getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getQuestionScore() {
        return questionScore;
    }

    public String getMinScore() {
        return minScore;
    }

    public Integer getStudents_quiz_count() {
        return students_quiz_count;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }

    public User getUser() {
        return user;
    }
}
