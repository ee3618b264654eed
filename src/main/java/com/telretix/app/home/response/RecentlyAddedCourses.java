/*
 * Immutable pair of a display name and an int resource id, both fixed by the constructor.
 */
package com.telretix.app.home.response;

/**
 * A course tile shown from a local image.
 */
public class RecentlyAddedCourses {
    private String name;
    private int resId;

    public RecentlyAddedCourses(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
