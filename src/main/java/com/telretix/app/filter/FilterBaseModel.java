/*
 * Base type for filter options; its selection flag is false unless a subclass overrides it.
 */
package com.telretix.app.filter;

/**
 * Common type of every option a filter list shows: categories, sub-categories, subjects and sort
 * choices.
 */
public class FilterBaseModel {

    /** Whether this option is the chosen one; each kind of option keeps its own flag. */
    public boolean isSelected() {
        return false;
    }
}
