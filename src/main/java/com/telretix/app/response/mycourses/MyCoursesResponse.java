/*
 * Unwraps the response key to reach the paged list; that is null when the key is missing, so check
 * it before reading the page.
 */
package com.telretix.app.response.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of the courses the student is enrolled in.
 */
public class MyCoursesResponse {
    @SerializedName("response")
    @Expose
    private MyCourseResponse response;

    public MyCourseResponse getResponse() {
        return response;
    }
}
