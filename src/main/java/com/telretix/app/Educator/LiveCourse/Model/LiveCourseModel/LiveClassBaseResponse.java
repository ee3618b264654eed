/*
 * Gson wrapper whose response array holds one ClassResponse per class; the list is null when the
 * key is absent.
 */
package com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The classes of a live course.
 */
public class LiveClassBaseResponse {
    @SerializedName("response")
    @Expose
    private List<ClassResponse> response;

    public List<ClassResponse> getResponse() {
        return response;
    }
}
