/*
 * Getters only rename the fields; nothing checks data against total, and data may be null.
 */
package com.telretix.app.Teacher.Model;

import java.util.List;

/**
 * One page of an educator's courses (newly published, free or paid).
 */
public class TutorModelClass {
    private String next_page_url;
    private int total;
    private List<CourseModel> data;

    public String getNextPageUrl() {
        return next_page_url;
    }

    public int getTotal() {
        return total;
    }

    public List<CourseModel> getPublishedCourses() {
        return data;
    }
}
