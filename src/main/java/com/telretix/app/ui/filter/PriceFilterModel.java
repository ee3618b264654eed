/*
 * A FilterBaseModel carrying one price sort option's label and whether it is the chosen one, both
 * set and read through plain accessors.
 */
package com.telretix.app.ui.filter;

import com.telretix.app.filter.FilterBaseModel;

/**
 * A price sort option in the filter dialog.
 */
public class PriceFilterModel extends FilterBaseModel {
    private String option;
    private boolean selected;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
