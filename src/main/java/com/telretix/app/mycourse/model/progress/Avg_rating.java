/*
 * Kept as a string, so any numeric use must parse it first.
 */
package com.telretix.app.mycourse.model.progress;

/**
 * Average rating, as a decimal string.
 */
public class Avg_rating {
    private String aggregate;

    public String getAggregate() {
        return aggregate;
    }
}
