/*
 * Gson model of one subject choice in a filter list. Its selected flag is mutable through
 * setSelected and maps to the JSON key "selected".
 */
package com.telretix.app.viewall_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.filter.FilterBaseModel;

/**
 * A subject option of a filter category.
 */
public class SubjectModel extends FilterBaseModel {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The field is named isSelected but the JSON key is "selected"; the annotation, not the field
     * name, sets the name used in the JSON.
     */
    @Expose
    @SerializedName("selected")
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
