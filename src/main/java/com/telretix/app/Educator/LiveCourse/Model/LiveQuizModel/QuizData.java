/*
 * Gson record of one quiz inside a LiveQuizBaseResponse page, with its answer options as
 * LiveQuestionModel items. It only holds what the server sends and decides nothing about the
 * status itself.
 */
package com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuestionModel;

import java.util.List;

/**
 * One live quiz (a single question) of a class: its options, how long it runs (seconds) and where
 * it stands (status 101 not yet run, 102 run with the result not yet published, any other value
 * published; retry counts the runs).
 */
public class QuizData {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Seconds per run; 0 when the key is absent.
     */
    @SerializedName("duration")
    @Expose
    private int duration;
    /**
     * An absent status reads as 0, which under the rule above falls with the other values.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("retry")
    @Expose
    private int retry;
    @SerializedName("is_live")
    @Expose
    private int isLive;
    /**
     * Null when the key is absent, so readers must check before iterating.
     */
    @SerializedName("options")
    @Expose
    private List<LiveQuestionModel> options;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public int getRetry() {
        return retry;
    }

    public int getIsLive() {
        return isLive;
    }

    public List<LiveQuestionModel> getOptions() {
        return options;
    }
}
