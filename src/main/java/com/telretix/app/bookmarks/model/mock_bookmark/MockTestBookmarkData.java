/*
 * One bookmark row: question and attempt ids as strings, a bookmarked flag, the question itself,
 * and nested package details holding a package id and a mock package title. Only bookmarked has a
 * setter, so a row's flag can be changed in place without reading the list again.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;

/**
 * A bookmarked mock test question with the attempt and package it was bookmarked in; bookmarked
 * is "1" while it stays bookmarked.
 */
public class MockTestBookmarkData {
    @SerializedName("question_id")
    private String question_id;
    @SerializedName("mocktest_attempt_id")
    private String mocktest_attempt_id;
    /**
     * Text flag; compare with "1" as a string instead of parsing it.
     */
    @SerializedName("bookmarked")
    private String bookmarked;
    @SerializedName("question")
    private MockTestQuestion question;
    /**
     * The package title sits at package_details, then mockPackage, then title, and either object
     * level is null when absent.
     */
    @SerializedName("package_details")
    private PackageDetails package_details;

    public String getQuestion_id() {
        return question_id;
    }

    public String getMocktest_attempt_id() {
        return mocktest_attempt_id;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }

    public MockTestQuestion getQuestion() {
        return question;
    }

    public PackageDetails getPackage_details() {
        return package_details;
    }

    public static class PackageDetails {
        @SerializedName("package_id")
        private String package_id;
        /**
         * The JSON key mock_package maps to this camelCase field through the Gson annotation.
         */
        @SerializedName("mock_package")
        private MockPackage mockPackage;

        public String getPackage_id() {
            return package_id;
        }

        public MockPackage getMockPackage() {
            return mockPackage;
        }
    }

    public static class MockPackage {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
