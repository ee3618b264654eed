/*
 * Gson model for one sub-category option, read from the keys "id", "value" and "selected". Its
 * setters let the screen change the selection locally.
 */
package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sub-category option of a filter category.
 */
public class FilterSubCategoryModel extends FilterBaseModel {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("selected")
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Replaces the base method, which always returns false, with the flag read from "selected" or
     * set through setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
