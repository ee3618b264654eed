/*
 * Single-method callback through which a list reports which course card the user tapped.
 */
package com.telretix.app.presenter;

/**
 * Click on a course-like card; the meaning of the three values is up to each list that calls it.
 */
public interface OnCourseDetailClickListener {
    void onCourseClick(int id, Integer value1, Integer value2);
}
