/*
 * Wraps the ratings reply in a single response object, and every getter here may return null.
 */
package com.telretix.app.mycourse.model.RatingResponse;

import com.google.gson.JsonObject;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

/**
 * The ratings of a course or subscription: the average, the count per star ("total_rating_count",
 * "5" … "1") and the latest reviews.
 */
public class RatingResponse {
    private RatingData response;

    public RatingData getResponse() {
        return response;
    }

    public static class RatingData {
        private List<Avg_rating> avgRating;
        /**
         * Per-star counts are a raw JsonObject, read by key such as "total_rating_count" or "5";
         * the average is a list of Avg_rating and reviews are UserRatedModel entries.
         */
        private JsonObject ratingCount;
        private List<UserRatedModel> review;

        public List<Avg_rating> getAvgRating() {
            return avgRating;
        }

        public JsonObject getRatingCount() {
            return ratingCount;
        }

        public List<UserRatedModel> getReview() {
            return review;
        }
    }
}
