/*
 * Gson model with one string field per app area, each named exactly as its upper-case JSON key, so
 * renaming a field stops Gson from filling it.
 */
package com.telretix.app.home.Model;

/**
 * Seconds spent per part of the app, as decimal strings.
 */
public class UserInAppTimeSpentDataModel {
    /**
     * Each value is a decimal string, and a missing key leaves the field null, so parsing needs a
     * null check.
     */
    private String COMMUNITY;
    private String MOCKTEST;
    private String COURSE;
    private String QUIZ;
    private String EBOOK;
    private String LIVECLASS;
    private String OTHERS;

    public String getCOMMUNITY() {
        return COMMUNITY;
    }

    public String getMOCKTEST() {
        return MOCKTEST;
    }

    public String getCOURSE() {
        return COURSE;
    }

    public String getQUIZ() {
        return QUIZ;
    }

    public String getEBOOK() {
        return EBOOK;
    }

    public String getLIVECLASS() {
        return LIVECLASS;
    }

    public String getOTHERS() {
        return OTHERS;
    }
}
