/*
 * One answer option of a solved question, with its text in the default and regional language.
 * correct becomes false when the key is missing, so an option counts as correct only where the
 * server flags it.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

public class MTROption {
    @SerializedName("id")
    private String id;
    @SerializedName("option")
    private String option;
    @SerializedName("option_regional")
    private String option_regional;
    @SerializedName("correct")
    private boolean correct;

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public String getOption_regional() {
        return option_regional;
    }

    public boolean isCorrect() {
        return correct;
    }
}
