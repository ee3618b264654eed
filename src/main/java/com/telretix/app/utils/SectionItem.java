/*
 * Immutable value for one dashboard section. The two-argument constructor leaves response and
 * title null, so callers of getResponse and getTitle must handle null for sections built without
 * them.
 */
package com.telretix.app.utils;

import com.telretix.app.home.Model.OrderResponse;

/**
 * A section of a dashboard: its name, whether it shows, and for server-ordered home sections the data and title.
 */
public class SectionItem {
    private String sectionName;
    private boolean visible;
    private OrderResponse response;
    private String title;

    public SectionItem(String sectionName, boolean visible) {
        this.sectionName = sectionName;
        this.visible = visible;
    }

    /**
     * Used for server-ordered sections; it carries the OrderResponse whose data the section shows
     * under the given title.
     */
    public SectionItem(String sectionName, boolean visible, OrderResponse response, String title) {
        this.sectionName = sectionName;
        this.visible = visible;
        this.response = response;
        this.title = title;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isVisible() {
        return visible;
    }

    public OrderResponse getResponse() {
        return response;
    }

    public String getTitle() {
        return title;
    }
}
