/*
 * Groups the per-kind rating lists under one data object; each list is null when its key is
 * absent, and nothing here combines them.
 */
package com.telretix.app.Teacher.Model;

import java.util.List;

/**
 * An educator's average rating per kind of content: courses, mock tests and eBooks.
 */
public class AverageRatingResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<AverageRating> course;
        private List<AverageRating> mocktest;
        private List<AverageRating> ebook;

        public List<AverageRating> getCourse() {
            return course;
        }

        public List<AverageRating> getMocktest() {
            return mocktest;
        }

        public List<AverageRating> getEbook() {
            return ebook;
        }
    }

    public static class AverageRating {
        /**
         * Kept as a String, so a caller must parse it before any arithmetic.
         */
        private String avg_rating;

        public String getAvg_rating() {
            return avg_rating;
        }
    }
}
