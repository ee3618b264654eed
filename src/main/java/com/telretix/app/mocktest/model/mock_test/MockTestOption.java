/*
 * Gson model of one answer option of a mock test question; it has no setters, so it stays as
 * parsed.
 */
package com.telretix.app.mocktest.model.mock_test;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a mock test question, in English and (optionally) the regional language.
 * correct is "true" only where the server reveals it (bookmarked questions).
 */
public class MockTestOption {
    @SerializedName("id")
    private String id;
    @SerializedName("option")
    private String option;
    @SerializedName("option_regional")
    private String option_regional;
    /**
     * Kept as text rather than a boolean, and null when the JSON has no correct key.
     */
    @SerializedName("correct")
    private String correct;

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public String getOption_regional() {
        return option_regional;
    }

    public String getCorrect() {
        return correct;
    }
}
