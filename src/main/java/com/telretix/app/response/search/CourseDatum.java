/*
 * Holds the display fields of one search hit: id, name, image, author, rating list and price, with
 * amount and paymentMode kept as strings.
 */
package com.telretix.app.response.search;

import com.telretix.app.ebook.Model.User;
import java.util.List;

/**
 * A course found by search.
 */
public class CourseDatum {
    private int id;
    private String courseName;
    private String image;
    private User author;
    /**
     * A list, so check for null and empty before taking a rating.
     */
    private List<CourseAvgRating> avgRating;
    private String paymentMode;
    private String amount;

    public int getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public User getAuthor() {
        return author;
    }

    public List<CourseAvgRating> getAvgRating() {
        return avgRating;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAmount() {
        return amount;
    }
}
