/*
 * Holds one filter key's title, read-only.
 */
package com.telretix.app.ui.filter;

/**
 * A filter key shown in the key list.
 */
public class FilterValueField {
    private String title;

    public String getTitle() {
        return title;
    }
}
