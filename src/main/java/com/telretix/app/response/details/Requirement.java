/*
 * The same shape as Include: a single string, null if absent.
 */
package com.telretix.app.response.details;

/**
 * One course requirement line.
 */
public class Requirement {
    private String value;

    public String getValue() {
        return value;
    }
}
