/*
 * Gson fills each question with default and regional text for both the question and its solution.
 * A regional field is null when its key is missing, so readers null-check it before use. Marks
 * stay strings.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A question of an attempted mock test with its solution, options (correct ones flagged) and
 * marking, as shown in the solutions list.
 */
public class MTRQuestion {
    @SerializedName("id")
    private String id;
    /**
     * Id of the mocktest section the question belongs to.
     */
    @SerializedName("mocktest_section_id")
    private String mocktest_section_id;
    @SerializedName("question")
    private String question;
    @SerializedName("question_regional")
    private String question_regional;
    @SerializedName("solution")
    private String solution;
    @SerializedName("solution_regional")
    private String solution_regional;
    /**
     * Both marks are strings, such as "2" and "0.5"; readers parse them before any arithmetic.
     */
    @SerializedName("positive_mark")
    private String positiveMark;
    @SerializedName("negative_mark")
    private String negativeMark;
    /**
     * Null when the key is missing; each option carries its own correct flag.
     */
    @SerializedName("options")
    private List<MTROption> options;

    public String getId() {
        return id;
    }

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_regional() {
        return question_regional;
    }

    public String getSolution() {
        return solution;
    }

    public String getSolution_regional() {
        return solution_regional;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public List<MTROption> getOptions() {
        return options;
    }
}
