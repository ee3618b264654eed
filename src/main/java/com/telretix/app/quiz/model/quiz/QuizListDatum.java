/*
 * Model of one quiz in a list row with its title, question count and image; the count is boxed and
 * may be null.
 */
package com.telretix.app.quiz.model.quiz;

/**
 * A quiz in a quiz list: its title, number of questions and image.
 */
public class QuizListDatum {
    private String title;
    private Integer maxNumberQuestions;
    private String image;

    public String getTitle() {
        return title;
    }

    public Integer getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public String getImage() {
        return image;
    }
}
