/*
 * Gson fills each field from the JSON key named in its @SerializedName, and the getters return the
 * values unchanged. The rating and both counts come as lists rather than single values, so a
 * caller reads an element and should first check that the list is neither null nor empty.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.mycourse.model.progress.Avg_rating;

import java.util.List;

/**
 * A course of an educator, as their page and its view-all lists show it: name, image, rating,
 * price ("paid" or free) and how many bought or joined it.
 */
public class CourseModel extends RecyclerViewItem {
    @SerializedName("id")
    private int id;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("image")
    private String image;
    @SerializedName("payment_mode")
    private String paymentMode;
    /**
     * The price arrives as a String, so it must be parsed before any sum or comparison.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("avg_rating")
    private List<Avg_rating> avg_rating;
    @SerializedName("courses_sold_count")
    private List<SoldCount> courses_sold_count;
    @SerializedName("courses_enrolled_count")
    private List<EnrolledCount> courses_enrolled_count;

    /**
     * Passes 0 to the RecyclerViewItem constructor, the same value as
     * TutorDataModel.MocktestModel, while EbookModel passes 1.
     */
    public CourseModel() {
        super(0);
    }

    public int getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAmount() {
        return amount;
    }

    public List<Avg_rating> getAvg_rating() {
        return avg_rating;
    }

    public List<SoldCount> getCourses_sold_count() {
        return courses_sold_count;
    }

    public List<EnrolledCount> getCourses_enrolled_count() {
        return courses_enrolled_count;
    }

    public static class SoldCount {
        @SerializedName("sold_count")
        private String sold_count;

        public String getSold_count() {
            return sold_count;
        }
    }

    public static class EnrolledCount {
        @SerializedName("enrolled_count")
        private String enrolled_count;

        public String getEnrolled_count() {
            return enrolled_count;
        }
    }
}
