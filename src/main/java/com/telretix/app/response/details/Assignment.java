/*
 * A parsed assignment that also serves as a row in a multi-level RecyclerView, one level below its
 * topic's chapters and quizzes in the tree. Only id, topicId, name and document carry
 * serialization annotations. assignmentNumber has none, starts at 0 and is set on the device.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * An assignment document of a topic. Shown as a level-3 row.
 */
public class Assignment extends RecyclerViewItem {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("topic_id")
    @Expose
    private int topicId;
    @SerializedName("assignment_name")
    @Expose
    private String assignmentName;
    @SerializedName("document")
    @Expose
    private String document;
    /**
     * Numbered on the device, from 1 within each topic.
     */
    private int assignmentNumber;

    /**
     * Gson builds instances through this no-argument constructor, so every parsed Assignment gets
     * level 3.
     */
    public Assignment() {
        super(3);
    }

    public int getId() {
        return id;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getDocument() {
        return document;
    }

    public int getAssignmentNumber() {
        return assignmentNumber;
    }

    public void setAssignmentNumber(int assignmentNumber) {
        this.assignmentNumber = assignmentNumber;
    }
}
