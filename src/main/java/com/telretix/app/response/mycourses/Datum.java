/*
 * Parses one row of the student's course list. The top level carries the course id, purchase date,
 * validity and progress, and the nested Course holds the display fields. Author and category each
 * come wrapped in a one-field holder, Named and Value. Dates stay as the server's strings; nothing
 * is parsed here.
 */
package com.telretix.app.response.mycourses;

import com.google.gson.annotations.SerializedName;

/**
 * One enrolment of the student: the course, when it was bought, until when it is valid and how
 * much of it was watched (percent).
 */
public class Datum {
    @SerializedName("course_id")
    private int courseId;
    /**
     * Dates are kept as sent, with no parsing or time zone handling.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("validity")
    private String validity;
    /**
     * A boxed Double, null when the server leaves it out; unboxing a null throws.
     */
    @SerializedName("progress_percentage")
    private Double progress_percentage;
    @SerializedName("course")
    private Course course;
    /**
     * Gson skips transient fields, so a parsed Datum always has this false.
     */
    private transient boolean isAdView;

    public int getCourseId() {
        return courseId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getValidity() {
        return validity;
    }

    public Double getProgress_percentage() {
        return progress_percentage;
    }

    public Course getCourse() {
        return course;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public static class Course {
        @SerializedName("course_name")
        private String courseName;
        @SerializedName("image")
        private String image;
        @SerializedName("author")
        private Named author;
        @SerializedName("category")
        private Value category;

        public String getCourseName() {
            return courseName;
        }

        public String getImage() {
            return image;
        }

        public Named getAuthor() {
            return author;
        }

        public Value getCategory() {
            return category;
        }
    }

    /**
     * Reads only the name key of the author object.
     */
    public static class Named {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Value {
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
