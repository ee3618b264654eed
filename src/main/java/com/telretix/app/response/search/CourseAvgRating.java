/*
 * Parse the aggregate before any arithmetic; it is null if the key is missing.
 */
package com.telretix.app.response.search;

/**
 * Average rating, as a decimal string.
 */
public class CourseAvgRating {
    private String aggregate;

    public String getAggregate() {
        return aggregate;
    }
}
