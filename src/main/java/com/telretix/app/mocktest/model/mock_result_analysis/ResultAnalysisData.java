/*
 * Gson fills every figure as a string, so score, rank, percentile and the counts are only shown or
 * parsed by readers, never computed here. Identity rests only on mocktest_attempt_id: two analyses
 * of one attempt with different content are equal and collapse to one entry in a HashSet or
 * HashMap. Questions and answers arrive as separate lists, and an answer names its question
 * through question_id.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The analysis of one mock test attempt as the server computes it from the submitted answers:
 * overall score, rank, percentile and counts, the per-section results, the questions with
 * solutions and the user's answers, and the leaderboard of the test.
 */
public class ResultAnalysisData {
    /**
     * The only field equals and hashCode use.
     */
    @SerializedName("mocktest_attempt_id")
    private String mocktest_attempt_id;
    @SerializedName("package_id")
    private String package_id;
    @SerializedName("mocktest")
    private Mocktest mocktest;
    @SerializedName("mocktest_sections")
    private List<MTRMockTestSection> mocktest_sections;
    @SerializedName("score")
    private String score;
    @SerializedName("total_marks")
    private String total_marks;
    @SerializedName("rank")
    private String rank;
    @SerializedName("total_rank")
    private String total_rank;
    /**
     * percentile and percentage come as separate values; neither is derived from the other here.
     */
    @SerializedName("percentile")
    private String percentile;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("time_spent")
    private String time_spent;
    @SerializedName("question_count")
    private String question_count;
    @SerializedName("correct_count")
    private String correct_count;
    @SerializedName("wrong_count")
    private String wrong_count;
    /**
     * Taken as sent, not computed from question_count minus correct and wrong counts.
     */
    @SerializedName("unattempted_count")
    private String unattempted_count;
    @SerializedName("questions")
    private List<MTRQuestion> questions;
    @SerializedName("answers")
    private List<MTRUserAnswer> answers;
    @SerializedName("leaderboard")
    private List<MTRLeaderBoardDetails> leaderboard;

    public String getMocktest_attempt_id() {
        return mocktest_attempt_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public Mocktest getMocktest() {
        return mocktest;
    }

    public List<MTRMockTestSection> getMocktest_sections() {
        return mocktest_sections;
    }

    public String getScore() {
        return score;
    }

    public String getTotal_marks() {
        return total_marks;
    }

    public String getRank() {
        return rank;
    }

    public String getTotal_rank() {
        return total_rank;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public String getCorrect_count() {
        return correct_count;
    }

    public String getWrong_count() {
        return wrong_count;
    }

    public String getUnattempted_count() {
        return unattempted_count;
    }

    public List<MTRQuestion> getQuestions() {
        return questions;
    }

    public List<MTRUserAnswer> getAnswers() {
        return answers;
    }

    public List<MTRLeaderBoardDetails> getLeaderboard() {
        return leaderboard;
    }

    /** Two analyses are the same when they belong to the same attempt. */
    @Override
    public boolean equals(Object o) {
        // Same reference is always equal, with no field comparison needed.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; subclass instances can
        // still be equal.
        if (!(o instanceof ResultAnalysisData)) return false;
        // Objects.equals treats two null ids as equal, so two analyses that both lack an attempt
        // id compare equal.
        return Objects.equals(mocktest_attempt_id, ((ResultAnalysisData) o).mocktest_attempt_id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, consistent with equals treating null ids as
        // equal.
        return Objects.hashCode(mocktest_attempt_id);
    }

    public static class Mocktest {
        @SerializedName("title")
        private String title;
        /**
         * False when the key is missing; its getter is named get rather than is.
         */
        @SerializedName("enforce_sectional_time")
        private boolean enforce_sectional_time;
        @SerializedName("cutoff_percentage")
        private String cutoff_percentage;

        public String getTitle() {
            return title;
        }

        public boolean getEnforce_sectional_time() {
            return enforce_sectional_time;
        }

        public String getCutoff_percentage() {
            return cutoff_percentage;
        }
    }
}
