/*
 * Gson fills every field straight from its JSON name; there is no @Expose in this class. Only the
 * wishlist count has a setter, so it is the one value app code can change after loading. The
 * nested classes mirror the author, profile and rating sub-objects.
 */
package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An eBook package as listed: title, type (free/paid), price, validity, author, counts, rating
 * and whether it is on the user's wishlist (is_wishlisted_count 1/0).
 */
public class EBookPackageModel {
    /**
     * A Long id, unlike the String id of PackageData.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("price")
    private String price;
    @SerializedName("validity")
    private String validity;
    @SerializedName("header_url")
    private String header_url;
    /**
     * Boxed Integers, so a missing count is null rather than 0, and callers must check before
     * unboxing.
     */
    @SerializedName("package_ebooks_count")
    private Integer package_ebooks_count;
    @SerializedName("downloaded_ebooks_count")
    private Integer downloaded_ebooks_count;
    /**
     * Kept as an int count. getBooleanIs_wishlisted_count reads any value above 0 as wishlisted,
     * so 2 counts too, while 0 or a negative does not.
     */
    @SerializedName("is_wishlisted_count")
    private int is_wishlisted_count;
    @SerializedName("author")
    private Author author;
    /**
     * The rating comes wrapped in a list, which callers must handle when it is empty or null.
     */
    @SerializedName("avg_rating")
    private List<AvgRating> avg_rating;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }

    public String getHeader_url() {
        return header_url;
    }

    public Integer getPackage_ebooks_count() {
        return package_ebooks_count;
    }

    public Integer getDownloaded_ebooks_count() {
        return downloaded_ebooks_count;
    }

    public boolean getBooleanIs_wishlisted_count() {
        // Example: a count of 1 gives true, 0 gives false.
        return is_wishlisted_count > 0;
    }

    public void setIs_wishlisted_count(int is_wishlisted_count) {
        this.is_wishlisted_count = is_wishlisted_count;
    }

    public Author getAuthor() {
        return author;
    }

    public List<AvgRating> getAvg_rating() {
        return avg_rating;
    }

    public static class Author {
        @SerializedName("name")
        private String name;
        @SerializedName("follower_count")
        private int follower_count;
        @SerializedName("user_info")
        private UserInfo user_info;

        public String getName() {
            return name;
        }

        public int getFollower_count() {
            return follower_count;
        }

        public UserInfo getUser_info() {
            return user_info;
        }
    }

    public static class UserInfo {
        /**
         * A public field, unlike the private fields with getters in the other nested classes.
         */
        @SerializedName("profile_pic")
        public String profilePic;
    }

    public static class AvgRating {
        @SerializedName("average_rating")
        private String average_rating;

        public String getAverage_rating() {
            return average_rating;
        }
    }
}
