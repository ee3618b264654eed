/*
 * Wraps one string under value, which is null when the key is missing.
 */
package com.telretix.app.response.details;

/**
 * One "this course includes" line.
 */
public class Include {
    private String value;

    public String getValue() {
        return value;
    }
}
