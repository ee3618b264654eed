/*
 * Gson wrapper for a paged student list. response is a page object whose data holds the enrolments
 * on this page, while total and per_page describe the paging.
 */
package com.telretix.app.Educator.LiveCourse.Model.StudentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the students of a live course.
 */
public class StudentBaseResponse {
    @SerializedName("response")
    @Expose
    private StudentPage response;

    public StudentPage getResponse() {
        return response;
    }

    public static class StudentPage {
        @SerializedName("data")
        @Expose
        private List<StudentData> data;
        @SerializedName("total")
        @Expose
        private int total;
        /**
         * Page size as reported; when it is above 0, total divided by it and rounded up gives the
         * page count, so 45 students at 20 per page make 3 pages.
         */
        @SerializedName("per_page")
        @Expose
        private int perPage;

        public List<StudentData> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getPerPage() {
            return perPage;
        }
    }
}
