/*
 * One shared Hawk slot: each setCourseModel replaces the document stored before it, and
 * getCourseModel returns the last one stored, whichever screen asks.
 */
package com.telretix.app.mycourse;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.mycourse.model.CourseModel;

/**
 * Hands the course document to open (its title and file path) to the reader screen, through Hawk.
 */
public class CourseHawk {
    private static final String COURSE_MODEL = "course_document_model";

    public static void setCourseModel(CourseModel courseModel) {
        Hawk.put(COURSE_MODEL, courseModel);
    }

    public static CourseModel getCourseModel() {
        return Hawk.get(COURSE_MODEL);
    }
}
