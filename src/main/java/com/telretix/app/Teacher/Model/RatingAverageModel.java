/*
 * A double field, so a missing key reads as 0.0 and would pull down any mean that includes it.
 */
package com.telretix.app.Teacher.Model;

/**
 * The average rating of one of an educator's courses; the educator's rating is their mean.
 */
public class RatingAverageModel {
    private double ratingAvg;

    public double getRatingAvg() {
        return ratingAvg;
    }
}
