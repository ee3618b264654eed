/*
 * Wraps one string; getAggregate returns it unparsed, so callers convert it to a number.
 */
package com.telretix.app.home.response.popular;

/**
 * Average rating of a course or quiz, as a decimal string.
 */
public class PopularCoursesAvgRating {
    private String aggregate;

    public String getAggregate() {
        return aggregate;
    }
}
