/*
 * Read-only holder for one finished attempt's result, exposing only getters. It has no setters or
 * constructor, so every field keeps its Java default (null strings and lists, zero ints) unless
 * filled reflectively, as a JSON converter does. Rank nests a total and a list of UserRank
 * entries, each pairing urank with a createdAt string.
 */
package com.telretix.app.quiz.model.review;

import java.util.List;

/**
 * The result of a finished quiz attempt: score, rank and answer counts.
 */
public class ReviewQuizResponse {
    private String title;
    private int score;
    private int questionScore;
    private int maxNumberQuestions;
    /**
     * The percentage and the three counts below are kept as strings, so a caller doing arithmetic
     * must parse them and handle null first.
     */
    private String percentage;
    /**
     * Null when the response carries no rank, and its userRank list may be null or empty, so check
     * both before reading a first entry.
     */
    private Rank rank;
    private String time_spent;
    private String correct_count;
    private String incorrect_count;
    private String unattempted_count;
    private List<ReviewQuizQuestion> questions;
    private List<ReviewQuizAnswer> answers;

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public String getPercentage() {
        return percentage;
    }

    public Rank getRank() {
        return rank;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public String getCorrect_count() {
        return correct_count;
    }

    public String getIncorrect_count() {
        return incorrect_count;
    }

    public String getUnattempted_count() {
        return unattempted_count;
    }

    public List<ReviewQuizQuestion> getQuestions() {
        return questions;
    }

    public List<ReviewQuizAnswer> getAnswers() {
        return answers;
    }

    public static class Rank {
        private int total;
        private List<UserRank> userRank;

        public int getTotal() {
            return total;
        }

        public List<UserRank> getUserRank() {
            return userRank;
        }
    }

    public static class UserRank {
        private int urank;
        private String createdAt;

        public int getUrank() {
            return urank;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
