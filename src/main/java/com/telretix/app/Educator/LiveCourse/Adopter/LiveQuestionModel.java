/*
 * Holds one option's text and correct flag under the JSON names option and correct.
 * ViewLiveQuizActivity copies an edited quiz's options into fresh instances and sends the form's
 * list of them when saving. correct stays false until set.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a live quiz question being written by an educator; at most one option is
 * marked correct.
 */
public class LiveQuestionModel {
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("correct")
    @Expose
    private boolean correct;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }
}
