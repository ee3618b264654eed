/*
 * Plain holder for year, month and day, set only in the constructor. No range is checked, so
 * callers must pass a month from 1 to 12 and a day that exists in it.
 */
package com.telretix.app.Analytics.Model;

/**
 * A calendar date with a 1-based month, as the date pickers report it.
 */
public class DateModel {
    private int year;
    private int month;
    private int day;

    public DateModel(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
