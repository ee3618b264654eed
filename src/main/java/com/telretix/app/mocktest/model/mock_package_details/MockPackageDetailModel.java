/*
 * Gson fills one entry of a package's test list. The nested mocktest object holds the test itself,
 * and each entry of mock_attempts carries only a score string.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mock test as listed in a package: the test, its package, whether it is free, and the user's
 * latest attempt (date and score out of the test's total).
 */
public class MockPackageDetailModel {
    @SerializedName("package_id")
    private String packageId;
    @SerializedName("mocktest_id")
    private String mocktestId;
    @SerializedName("type")
    private String type;
    /**
     * Kept as the string sent; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("total_score")
    private String totalScore;
    @SerializedName("mocktest")
    private MocktestDetailModel mocktest;
    /**
     * Null when the key is missing and empty for an empty array, so check both before reading
     * index 0.
     */
    @SerializedName("mock_attempts")
    private List<MockAttemptModel> mockAttemptModel;

    public String getPackageId() {
        return packageId;
    }

    public String getMocktestId() {
        return mocktestId;
    }

    /** "free" or "paid". */
    public String getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public MocktestDetailModel getMocktest() {
        return mocktest;
    }

    public List<MockAttemptModel> getMockAttemptModel() {
        return mockAttemptModel;
    }

    /**
     * Static, so Gson can create it on its own; score stays a string.
     */
    public static class MockAttemptModel {
        @SerializedName("score")
        private String score;

        public String getScore() {
            return score;
        }
    }
}
