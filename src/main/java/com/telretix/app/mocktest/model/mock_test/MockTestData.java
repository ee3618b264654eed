/*
 * Holds a mock test attempt as Gson reads it from the server's data object and as it is written
 * back: the test's settings, its sections with questions and answers, and the resume state. Only
 * the four resume fields have setters, so the identifiers and sections keep the references Gson
 * gave them. The same object sits inside MockTestResponse, is stored whole in MockTestEntity and
 * is sent by MockTestSubmitWorker.
 */
package com.telretix.app.mocktest.model.mock_test;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An attempt of a mock test as the test screen keeps it: the sections with their questions and
 * answers, plus where the user left off (time spent, last section/question, sectional time left).
 */
public class MockTestData {
    @SerializedName("mocktest_attempt_id")
    private String mocktest_attempt_id;
    @SerializedName("mocktest_id")
    private String mocktest_id;
    @SerializedName("mocktest")
    private Mocktest mocktest;
    /**
     * Null when the JSON has no mocktest_sections key; the getter returns this list itself, so
     * changes callers make to sections or their answers show up in this object.
     */
    @SerializedName("mocktest_sections")
    private List<MockTestSectionMain> mocktest_sections;
    @SerializedName("totalTimeSpent")
    private int totalTimeSpent;
    @SerializedName("lastActiveQuestion")
    private int lastActiveQuestion;
    @SerializedName("lastActiveSection")
    private int lastActiveSection;
    @SerializedName("lastSectionalTime")
    private int lastSectionalTime;

    /** Question id to "marked for review"; shared by the question and palette adapters. */
    public Map<String, Boolean> markedForReviewMap = new HashMap<>();

    public String getMocktest_attempt_id() {
        return mocktest_attempt_id;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public Mocktest getMocktest() {
        return mocktest;
    }

    public List<MockTestSectionMain> getMocktest_sections() {
        return mocktest_sections;
    }

    public int getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public void setTotalTimeSpent(int totalTimeSpent) {
        this.totalTimeSpent = totalTimeSpent;
    }

    public int getLastActiveQuestion() {
        return lastActiveQuestion;
    }

    public void setLastActiveQuestion(int lastActiveQuestion) {
        this.lastActiveQuestion = lastActiveQuestion;
    }

    public int getLastActiveSection() {
        return lastActiveSection;
    }

    public void setLastActiveSection(int lastActiveSection) {
        this.lastActiveSection = lastActiveSection;
    }

    public int getLastSectionalTime() {
        return lastSectionalTime;
    }

    public void setLastSectionalTime(int lastSectionalTime) {
        this.lastSectionalTime = lastSectionalTime;
    }

    public static class Mocktest {
        @SerializedName("enforce_sectional_time")
        private boolean enforce_sectional_time;
        /**
         * Gson fills this from a JSON array, and getTotal_duration returns that array itself, so
         * callers choose the element and have to handle null or an empty array.
         */
        @SerializedName("total_duration")
        private TotalDuration[] total_duration;

        public boolean isEnforce_sectional_time() {
            return enforce_sectional_time;
        }

        public TotalDuration[] getTotal_duration() {
            return total_duration;
        }
    }

    /** Total duration of a mock test in minutes. */
    public static class TotalDuration {
        @SerializedName("totalDuration")
        private int totalDuration;

        public int getTotalDuration() {
            return totalDuration;
        }
    }
}
