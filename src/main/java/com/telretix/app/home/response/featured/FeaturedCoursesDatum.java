/*
 * Read-only featured course card holding a name, an image and an author User, with getters only.
 */
package com.telretix.app.home.response.featured;

import com.telretix.app.ebook.Model.User;

/**
 * A featured course card.
 */
public class FeaturedCoursesDatum {
    private String courseName;
    private String image;
    private User author;

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public User getAuthor() {
        return author;
    }
}
