/*
 * Gson fills title, marks and question_count as strings; setSelected is the only mutator.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

/**
 * A section of a mock test (title, marks and question count); selected is local UI state.
 */
public class MTRSection {
    @SerializedName("title")
    private String title;
    @SerializedName("marks")
    private String marks;
    @SerializedName("question_count")
    private String question_count;
    /**
     * Transient, so Gson neither reads nor writes it; it starts false on every parsed object and
     * is lost on re-serialization.
     */
    private transient boolean selected;

    public String getTitle() {
        return title;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
