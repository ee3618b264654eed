package com.telretix.app.ebook.Model;

/**
 * An entry of the package list's refine menu (All, Free, Paid, Wishlist) and whether it is the
 * selected one.
 */
public class RefineModel {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
