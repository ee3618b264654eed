/*
 * A read-only record of one attempt; the quiz title is reached through the nested Quiz. score is a
 * double, while quiz_pass and updated_at stay strings that callers compare or parse themselves.
 */
package com.telretix.app.mycourse.model.progress;

/**
 * One attempt of a course quiz by the user: the quiz, its status, score, whether it passed
 * (quiz_pass "1") and when.
 */
public class Quiz_attempts {
    private Quiz quiz;
    private String status;
    private double score;
    private String quiz_pass;
    private String updated_at;

    public Quiz getQuiz() {
        return quiz;
    }

    public String getStatus() {
        return status;
    }

    public double getScore() {
        return score;
    }

    public String getQuiz_pass() {
        return quiz_pass;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public static class Quiz {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
