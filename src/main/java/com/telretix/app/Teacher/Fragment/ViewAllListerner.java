/*
 * Implemented by the host activity; fragments cast their activity to this type and pass it a path
 * string.
 */
package com.telretix.app.Teacher.Fragment;

/**
 * Opens the full list behind a section of an educator's page: "quiz", "free_courses",
 * "paid_courses" or "newly_published_courses".
 */
public interface ViewAllListerner {
    void ViewAllClicked(String path);
}
