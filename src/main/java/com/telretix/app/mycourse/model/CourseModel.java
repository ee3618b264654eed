/*
 * Holds a course document's title and path, set once by the constructor; no setters, so only
 * getters read them afterwards.
 */
package com.telretix.app.mycourse.model;

/**
 * A downloaded course document to show in the reader: its title and file path.
 */
public class CourseModel {
    private String title;
    private String path;

    public CourseModel(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
