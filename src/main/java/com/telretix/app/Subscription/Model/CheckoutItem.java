/*
 * A checkout line whose course name sits one level down, in CourseDetails; either level may be
 * null when the JSON omits it.
 */
package com.telretix.app.Subscription.Model;

/**
 * One course bought in a transaction.
 */
public class CheckoutItem {
    private CourseDetails courseDetails;

    public CourseDetails getCourseDetails() {
        return courseDetails;
    }

    public static class CourseDetails {
        private String courseName;

        public String getCourseName() {
            return courseName;
        }
    }
}
