/*
 * Maps one answer option of a live quiz from JSON through Gson, binding each annotated field to a
 * snake_case key such as "live_quiz_id". It also adds a selection flag that is exposed through
 * getters and setters alongside the server data.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Options {
    /**
     * Timestamps are kept as the raw strings from the JSON; nothing here parses them.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("correct")
    @Expose
    private int correct;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("live_quiz_id")
    @Expose
    private int liveQuizId;
    @SerializedName("id")
    @Expose
    private int id;

    private boolean isItemSelected;


    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getLiveQuizId() {
        return liveQuizId;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
