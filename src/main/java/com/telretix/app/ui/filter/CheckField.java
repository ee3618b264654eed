/*
 * One filter value and whether it is ticked; only the ticked state can be changed.
 */
package com.telretix.app.ui.filter;

/**
 * A selectable filter value.
 */
public class CheckField {
    private String value;
    private boolean checked;

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
