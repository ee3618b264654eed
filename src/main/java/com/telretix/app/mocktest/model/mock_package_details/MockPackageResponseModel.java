/*
 * Gson fills this from the package-details reply in one pass, and the getters then only read. The
 * booleans success, is_live and pay_limit_reached become false when their keys are missing, while
 * strings, id and nested objects stay null. Price, validity, dates and rating stay strings, so any
 * parsing, formatting or comparison happens in the code that reads them.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mock test package's details: what it is (title, type, price, validity, live window),
 * whether the user holds it (checkout id, expiry, pay limit), its instructions, and its mock tests
 * with the user's state in each.
 */
public class MockPackageResponseModel {
    @SerializedName("success")
    private boolean success;
    /**
     * A boxed Long, null when the key is missing; unboxing it into a long then throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    @SerializedName("price")
    private String price;
    @SerializedName("validity")
    private String validity;
    @SerializedName("header_url")
    private String header_url;
    /**
     * JSON is_live maps to the field live, which isLive() reads.
     */
    @SerializedName("is_live")
    private boolean live;
    @SerializedName("start_date")
    private String start_date;
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("checkout_id")
    private String checkout_id;
    @SerializedName("expire_at")
    private String expire_at;
    /**
     * False unless the reply sets it true.
     */
    @SerializedName("pay_limit_reached")
    private boolean pay_limit_reached;
    @SerializedName("avg_rating")
    private String avg_rating;
    /**
     * Only the author's name is mapped; other author keys are ignored.
     */
    @SerializedName("author")
    private Author author;
    /**
     * The JSON is nested twice, as in "instruction": {"instruction": "..."}, so the text is
     * reached through getInstruction().getInstruction().
     */
    @SerializedName("instruction")
    private Instruction instruction;
    /**
     * Null when the key is missing; each entry pairs a test with its package row.
     */
    @SerializedName("mocktests")
    private List<MockPackageDetailModel> mocktests;

    public boolean isSuccess() {
        return success;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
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

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getCheckout_id() {
        return checkout_id;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public boolean isPay_limit_reached() {
        return pay_limit_reached;
    }

    public String getAvg_rating() {
        return avg_rating;
    }

    public Author getAuthor() {
        return author;
    }

    public Instruction getInstruction() {
        return instruction;
    }

    public List<MockPackageDetailModel> getMocktests() {
        return mocktests;
    }

    public static class Instruction {
        @SerializedName("instruction")
        private String instruction;

        public String getInstruction() {
            return instruction;
        }
    }

    public static class Author {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    @Override
    public String toString() {
        // Prints only id and title: id 12 with title "SSC" gives MockPackageResponseModel{id=12,
        // title='SSC'}, and a missing id prints null.
        return "MockPackageResponseModel{id=" + id + ", title='" + title + "'}";
    }
}
