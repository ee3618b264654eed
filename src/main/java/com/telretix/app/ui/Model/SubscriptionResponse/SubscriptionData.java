/*
 * Read-only holder for one subscription plan, with its ids, title, url, owning user, category and
 * average ratings. It has only getters and no constructor, so its fields stay at their defaults
 * unless something fills them from outside.
 */
package com.telretix.app.ui.Model.SubscriptionResponse;

import com.telretix.app.ebook.Model.User;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import java.util.List;

/**
 * An educator subscription plan found by search.
 */
public class SubscriptionData {
    private int id;
    private int userId;
    private int categoryId;
    private String title;
    private String url;
    private User user;
    private Category category;
    /**
     * Null until something sets it, since no default list is created.
     */
    private List<Avg_rating> avgRating;
    /**
     * The allow values are plain ints and read as 0 when unset.
     */
    private int allowCourse;
    private int allowEbook;
    private int allowMock;
    private int allowLiveCourse;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public User getUser() {
        return user;
    }

    public Category getCategory() {
        return category;
    }

    public List<Avg_rating> getAvgRating() {
        return avgRating;
    }

    public int getAllowCourse() {
        return allowCourse;
    }

    public int getAllowEbook() {
        return allowEbook;
    }

    public int getAllowMock() {
        return allowMock;
    }

    public int getAllowLiveCourse() {
        return allowLiveCourse;
    }

    /**
     * Category carries only a value string.
     */
    public static class Category {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
