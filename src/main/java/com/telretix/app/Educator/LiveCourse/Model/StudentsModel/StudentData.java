/*
 * Gson record pairing an enrolment id with a nested User, so a student row can show the user and
 * still remove the enrolment by its own id.
 */
package com.telretix.app.Educator.LiveCourse.Model.StudentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enrolment in a live course: its own id (used to remove it) and the enrolled user.
 */
public class StudentData {
    /**
     * The enrolment's id, not the user's; that one is user.id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Null when the key is absent, so name, email and phone must be read through a null check.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public int getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    /**
     * The enrolled account; its id is separate from the outer enrolment id.
     */
    public static class User {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
