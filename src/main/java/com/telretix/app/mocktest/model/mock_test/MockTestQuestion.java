/*
 * Gson model of one mock test question, with English and regional text for both the question and
 * its solution, and no setters, so it stays as parsed. For a bookmarked question, the mock test
 * title is two levels down, under mocktest_section and then package_mocks, and either level is
 * null when the JSON leaves it out.
 */
package com.telretix.app.mocktest.model.mock_test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mock test question (HTML) with its options. Bookmarked questions also carry the solution and
 * the section/mock test they come from.
 */
public class MockTestQuestion {
    @SerializedName("id")
    private String id;
    /**
     * Read from the JSON index key; Gson leaves it at 0 when that key is absent.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("question")
    private String question;
    @SerializedName("question_regional")
    private String question_regional;
    @SerializedName("solution")
    private String solution;
    @SerializedName("solution_regional")
    private String solution_regional;
    @SerializedName("options")
    private List<MockTestOption> optionList;
    /**
     * To reach the title, call getMocktest_section().getPackage_mocks().getMockTestTitle() and
     * check for null at each step.
     */
    @SerializedName("mocktest_section")
    private MocktestSection mocktest_section;

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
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

    public List<MockTestOption> getOptionList() {
        return optionList;
    }

    public MocktestSection getMocktest_section() {
        return mocktest_section;
    }

    public static class MocktestSection {
        @SerializedName("package_mocks")
        private PackageMocks package_mocks;

        public PackageMocks getPackage_mocks() {
            return package_mocks;
        }
    }

    public static class PackageMocks {
        @SerializedName("mocktest_title")
        private String mockTestTitle;

        public String getMockTestTitle() {
            return mockTestTitle;
        }
    }
}
