/*
 * Chip model for a study category. The id and label are fixed at construction; selected is the
 * only mutable state and is changed through setSelected.
 */
package com.telretix.app.home.viewmodel;

/**
 * A chosen study category as a chip on the home screen.
 */
public class PreferenceModel {
    private Integer id;
    private String value;
    private boolean selected;

    public PreferenceModel(Integer id, String value, boolean selected) {
        this.id = id;
        this.value = value;
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
