/*
 * Gson record of one search hit: the user id, name and phone, with id 0 and null text when the
 * keys are missing. The id names the user, not an enrolment.
 */
package com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user found by the student search.
 */
public class StudentResponse {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
