package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for multilevelview's RecyclerViewItem (not the real library): an item of a nested
 * list, with its depth (level), its children and whether they are shown below it.
 */
public class RecyclerViewItem {

    private final int level;
    private List<RecyclerViewItem> children = new ArrayList<>();
    private boolean expanded;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public void addChildren(List<RecyclerViewItem> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
