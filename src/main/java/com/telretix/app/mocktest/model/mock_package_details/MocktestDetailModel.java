/*
 * Gson fills the test's summary and the user's state in it. The totals arrive as lists of
 * one-field objects rather than bare values, so readers unwrap them: total_duration
 * [{"totalDuration": 60}] yields 60 through getTotalDuration().get(0).getTotalDuration(). Counts
 * and the cutoff stay strings.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mock test of a package with the user's state in it: mt_attempt_id is -1 until an attempt
 * exists, mt_attempt_status is "in-progress", "completed" or "expired", and lock is true while
 * the test sits in a package the user has not bought.
 */
public class MocktestDetailModel {
    /**
     * Mapped from JSON, but no getter reads it.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("sections_count")
    private String sectionsCount;
    @SerializedName("cutoff_percentage")
    private String cutoffPercentage;
    @SerializedName("total_duration")
    private List<TotalDuration> totalDuration;
    @SerializedName("total_marks")
    private List<TotalMarks> totalMarks;
    @SerializedName("total_question")
    private List<TotalQuestion> totalQuestion;
    /**
     * An absent key keeps -1 only because Gson builds this class through its implicit no-arg
     * constructor. If a constructor with parameters were added and no no-arg one kept, Gson would
     * skip the initializer and leave 0.
     */
    @SerializedName("mt_attempt_id")
    private long mt_attempt_id = -1;
    @SerializedName("mt_attempt_status")
    private String mt_attempt_status;
    /**
     * A missing key reads as false, so the test counts as unlocked unless the server flags it.
     */
    @SerializedName("lock")
    private boolean lock;

    public String getTitle() {
        return title;
    }

    public String getSectionsCount() {
        return sectionsCount;
    }

    public String getCutoffPercentage() {
        return cutoffPercentage;
    }

    public List<TotalDuration> getTotalDuration() {
        return totalDuration;
    }

    public List<TotalMarks> getTotalMarks() {
        return totalMarks;
    }

    public List<TotalQuestion> getTotalQuestion() {
        return totalQuestion;
    }

    public long getMt_attempt_id() {
        return mt_attempt_id;
    }

    public String getMt_attempt_status() {
        return mt_attempt_status;
    }

    public boolean isLock() {
        return lock;
    }

    /** Duration in minutes. */
    public static class TotalDuration {
        /**
         * A primitive int, so a missing key gives 0.
         */
        @SerializedName("totalDuration")
        private int totalDuration;

        public int getTotalDuration() {
            return totalDuration;
        }
    }

    public static class TotalMarks {
        /**
         * Marks stay text as sent; readers parse them if they need numbers.
         */
        @SerializedName("totalMarks")
        private String totalMarks;

        public String getTotalMarks() {
            return totalMarks;
        }
    }

    public static class TotalQuestion {
        @SerializedName("totalQuestion")
        private String totalQuestion;

        public String getTotalQuestion() {
            return totalQuestion;
        }
    }
}
