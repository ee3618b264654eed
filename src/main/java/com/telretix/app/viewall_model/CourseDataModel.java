/*
 * Read-only holder of a course row. This class assigns none of its fields itself, so whatever
 * fills it decides which fields stay null.
 */
package com.telretix.app.viewall_model;

import com.telretix.app.ebook.Model.User;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import java.util.List;

/**
 * A course row of the view-all lists.
 */
public class CourseDataModel extends ViewAllBaseModel {
    private Integer id;
    private String courseName;
    private String image;
    private boolean adView;
    private String paymentMode;
    /**
     * Prices are kept as strings, with amount and actual_amount as separate values, and no
     * arithmetic happens here.
     */
    private String amount;
    private String actual_amount;
    /**
     * A boxed Integer, so a missing count reads as null rather than 0, and unboxing it without a
     * check throws.
     */
    private Integer studentsCourseCount;
    private String validityDays;
    private User author;
    /**
     * A list of rating entries rather than a single number; it may be null or empty.
     */
    private List<PopularCoursesAvgRating> avgRating;

    public Integer getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public boolean isAdView() {
        return adView;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAmount() {
        return amount;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public Integer getStudentsCourseCount() {
        return studentsCourseCount;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public User getAuthor() {
        return author;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }
}
