/*
 * Read-only course card with getters only. Price, actual price and validity are strings that
 * callers must parse. The rating sits inside an element of the avgRating list, so a null or empty
 * list leaves no rating to read. id is a primitive int and defaults to 0, while
 * studentsCourseCount is boxed and can be null.
 */
package com.telretix.app.home.response.popular;

import com.telretix.app.ebook.Model.User;
import java.util.List;

/**
 * A course card in the home sections and view-all lists.
 */
public class PopularCoursesDatum {
    private int id;
    private String courseName;
    private String image;
    private String validityDays;
    private List<PopularCoursesAvgRating> avgRating;
    private String paymentMode;
    private String amount;
    private String actual_amount;
    private Integer studentsCourseCount;
    private User author;

    public int getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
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

    public User getAuthor() {
        return author;
    }
}
