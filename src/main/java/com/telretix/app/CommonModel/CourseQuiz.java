/*
 * Gson fills the quiz fields from the server. Level 3 places this row deeper in the multi-level
 * list than ChapterVideo's level 1. The quiz number is not part of the JSON and is set only
 * through setQuizNumber.
 */
package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * A quiz of a course topic: shown beside the topic's chapters (a level-3 row) and in the course's
 * quiz tab, from where it opens the quiz. quizNumber is given on the device, from 1 within each
 * topic.
 */
public class CourseQuiz extends RecyclerViewItem {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Integers here and below, so an absent value is null, and unboxing it would throw.
     */
    @SerializedName("max_number_questions")
    @Expose
    private Integer maxNumberQuestions;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("question_score")
    @Expose
    private Integer questionScore;
    /**
     * The minimum score comes as text while question_score is a number, so comparing them needs
     * parsing first.
     */
    @SerializedName("min_score")
    @Expose
    private String minScore;
    /**
     * Not read from the JSON, so it stays 0 until setQuizNumber is called; a 0 means the numbering
     * has not run.
     */
    private int quizNumber;

    public CourseQuiz() {
        super(3);
    }

    public Integer getId() {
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

    public int getQuizNumber() {
        return quizNumber;
    }

    public void setQuizNumber(int quizNumber) {
        this.quizNumber = quizNumber;
    }
}
