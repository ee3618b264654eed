/*
 * Gson wrapper whose response array holds the StudentResponse matches; null when the search answer
 * has no response key.
 */
package com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Users found by a search, to add to a live course.
 */
public class SearchStudentModel {
    @SerializedName("response")
    @Expose
    private List<StudentResponse> response;

    public List<StudentResponse> getResponse() {
        return response;
    }
}
