package com.telretix.app.ebook.Model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

/**
 * An eBook package's details: what it is (title, type, price, validity, end time), its author,
 * ratings and reviews, its free and paid eBooks, and the user's purchase of it
 * (studentEbookPackages, empty when not bought).
 */
public class PackageDataModel {
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("header_url")
    private String headerUrl;
    @SerializedName("validity")
    private String validity;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("type")
    private String type;
    @SerializedName("price")
    private int price;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_count")
    private JsonObject rating_count;
    @SerializedName("author")
    private User author;
    @SerializedName("review")
    private List<UserRatedModel> review;
    @SerializedName("has_rated")
    private List<Object> has_rated;
    @SerializedName("is_wishlisted")
    private boolean wishlisted;
    @SerializedName("free_ebooks")
    private List<EbookBaseModel> freeEbooks;
    @SerializedName("paid_ebooks")
    private List<EbookBaseModel> paidEbooks;
    @SerializedName("student_ebook_packages")
    private List<StudentEbookPackage> studentEbookPackages;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getValidity() {
        return validity;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public JsonObject getRating_count() {
        return rating_count;
    }

    public User getAuthor() {
        return author;
    }

    public List<UserRatedModel> getReview() {
        return review;
    }

    public List<Object> getHas_rated() {
        return has_rated;
    }

    public boolean isWishlisted() {
        return wishlisted;
    }

    public List<EbookBaseModel> getFreeEbooks() {
        return freeEbooks;
    }

    public List<EbookBaseModel> getPaidEbooks() {
        return paidEbooks;
    }

    public List<StudentEbookPackage> getStudentEbookPackages() {
        return studentEbookPackages;
    }

    public static class StudentEbookPackage {
        @SerializedName("checkout_id")
        private String checkoutId;
        @SerializedName("payment_mode")
        private String payment_mode;

        public String getCheckoutId() {
            return checkoutId;
        }

        public String getPayment_mode() {
            return payment_mode;
        }
    }
}
