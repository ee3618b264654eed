/*
 * Gson maps a mock test package from its JSON names. The nested Author, PackageAuthorInfo and
 * AvgRating mirror its sub-objects. Only the checkout id, the expiry and the author's follower and
 * following counts have setters, so these are the only values app code can change after the
 * package is loaded.
 */
package com.telretix.app.CommonModel.MockTestPackage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mock test package as listed: title, type (free/paid), price, validity in days, author,
 * counts and, for packages the user holds, the checkout id and expiry date.
 */
public class PackageData {
    /**
     * The id is text here, while EBookPackageModel uses a Long.
     */
    @SerializedName("id")
    private String id;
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
     * Read from is_live into the field live, so the getter is isLive.
     */
    @SerializedName("is_live")
    private boolean live;
    /**
     * Boxed Longs: a missing count is null, and unboxing it would throw.
     */
    @SerializedName("free_mocks_count")
    private Long free_mocks_count;
    @SerializedName("paid_mocks_count")
    private Long paid_mocks_count;
    /**
     * Doubles although they are counts, so a JSON 12 is read as 12.0, and display code must drop
     * the fraction itself.
     */
    @SerializedName("package_mocks_count")
    private double package_mocks_count;
    @SerializedName("mocktest_attempts_count")
    private double mocktest_attempts_count;
    /**
     * Null whenever the JSON leaves it out. It can also be set later through setCheckoutId.
     */
    @SerializedName("checkoutId")
    private String checkoutId;
    /**
     * Text as sent by the server. It can be replaced through setExpire_at.
     */
    @SerializedName("expire_at")
    private String expire_at;
    @SerializedName("author")
    private Author author;
    @SerializedName("avg_rating")
    private List<AvgRating> avg_rating;
    /**
     * A primitive, so an absent adView reads as false.
     */
    @SerializedName("adView")
    private boolean adView;

    public String getId() {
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

    public boolean isLive() {
        return live;
    }

    public Long getFree_mocks_count() {
        return free_mocks_count;
    }

    public Long getPaid_mocks_count() {
        return paid_mocks_count;
    }

    public double getPackage_mocks_count() {
        return package_mocks_count;
    }

    public double getMocktest_attempts_count() {
        return mocktest_attempts_count;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public void setCheckoutId(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public Author getAuthor() {
        return author;
    }

    public List<AvgRating> getAvg_rating() {
        return avg_rating;
    }

    public boolean isAdView() {
        return adView;
    }

    /**
     * Separate from EBookPackageModel.Author: this one adds an id and a following count, and has
     * setters for both counts.
     */
    public static class Author {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("follower_count")
        private int follower_count;
        @SerializedName("following_count")
        private int following_count;
        @SerializedName("user_info")
        private PackageAuthorInfo packageAuthorInfo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getFollower_count() {
            return follower_count;
        }

        /**
         * Lets app code change the shown count in place after loading, without a new request.
         */
        public void setFollower_count(int follower_count) {
            this.follower_count = follower_count;
        }

        public int getFollowing_count() {
            return following_count;
        }

        public void setFollowing_count(int following_count) {
            this.following_count = following_count;
        }

        public PackageAuthorInfo getPackageAuthorInfo() {
            return packageAuthorInfo;
        }
    }

    /**
     * Holds only the profile picture path of the author's user_info object.
     */
    public static class PackageAuthorInfo {
        @SerializedName("profile_pic")
        private String profile_pic;

        public String getProfile_pic() {
            return profile_pic;
        }
    }

    public static class AvgRating {
        @SerializedName("average_rating")
        private String average_rating;

        public String getAverage_rating() {
            return average_rating;
        }
    }
}
