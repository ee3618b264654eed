/*
 * A parsed topic that is also a top-level RecyclerView row. Its three child lists come straight
 * from JSON and each may be null when its key is absent. Chapters, quizzes and assignments are
 * separate lists, so code walking a topic must handle each one and null-check it.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;

import java.util.List;

/**
 * A course topic: its chapters, quizzes and assignments. Shown as a top-level (level 0) row.
 */
public class Topic extends RecyclerViewItem {
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    @SerializedName("topic_number")
    @Expose
    private int topicNumber;
    /**
     * Holds TopicChapter items, whose row level is set by that class, not here.
     */
    @SerializedName("chapters")
    @Expose
    private List<TopicChapter> chapters;
    @SerializedName("quizzes")
    @Expose
    private List<CourseQuiz> quizzes;
    @SerializedName("assignments")
    @Expose
    private List<Assignment> assignments;
    /**
     * Set on the device when one of the topic's videos is unlocked.
     */
    private boolean isOpen;

    /**
     * Gson creates topics through this no-argument constructor, so every parsed Topic is level 0,
     * while its Assignment children are level 3.
     */
    public Topic() {
        super(0);
    }

    public String getTopicName() {
        return topicName;
    }

    public int getTopicNumber() {
        return topicNumber;
    }

    public List<TopicChapter> getChapters() {
        return chapters;
    }

    public List<CourseQuiz> getQuizzes() {
        return quizzes;
    }

    public List<Assignment> getAssignments() {
        return assignments;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
