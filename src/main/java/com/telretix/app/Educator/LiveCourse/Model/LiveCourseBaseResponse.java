/*
 * Gson maps the answer's response object to LiveCoursePage: one page of LiveCourseData with the
 * total row count and the page size. EduLiveCourseListingActivity turns total and per_page into
 * its page count and appends data to LiveCourseAdopter, which shows each course's fields on a
 * card.
 */
package com.telretix.app.Educator.LiveCourse.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the educator's live (premium) courses.
 */
public class LiveCourseBaseResponse {
    @SerializedName("response")
    @Expose
    private LiveCoursePage response;

    public LiveCoursePage getResponse() {
        return response;
    }

    public static class LiveCoursePage {
        @SerializedName("data")
        @Expose
        private List<LiveCourseData> data;
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("per_page")
        @Expose
        private int perPage;

        public List<LiveCourseData> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getPerPage() {
            return perPage;
        }
    }

    /**
     * A live course: video_type "youtube" streams its classes on YouTube; status is "published" or
     * "draft"; enable_web tells whether it is also sold on the web.
     */
    public static class LiveCourseData {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("sub_category")
        @Expose
        private String subCategory;
        @SerializedName("video_type")
        @Expose
        private String videoType;
        @SerializedName("enable_web")
        @Expose
        private int enableWeb;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("validity")
        @Expose
        private String validity;
        @SerializedName("classes_count")
        @Expose
        private int classesCount;
        @SerializedName("students_count")
        @Expose
        private int studentsCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCategory() {
            return category;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getVideoType() {
            return videoType;
        }

        public int getEnableWeb() {
            return enableWeb;
        }

        public String getStatus() {
            return status;
        }

        public String getValidity() {
            return validity;
        }

        public int getClassesCount() {
            return classesCount;
        }

        public int getStudentsCount() {
            return studentsCount;
        }
    }
}
