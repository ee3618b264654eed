/*
 * Turns an integer into its English ordinal form for rank lists.
 */
package com.telretix.app.utils;

/**
 * Number formatting for rank lists.
 */
public class NumberUtil {

    /** 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 11 -> "11th", 22 -> "22nd". */
    public static String ordinal(int number) {
        String[] suffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        int mod100 = number % 100;
        // 11, 12 and 13 take "th" even though they end in 1-3; for example 112 gives mod100 12 and
        // so "112th", not "112nd".
        if (mod100 >= 11 && mod100 <= 13) {
            return number + "th";
        }
        return number + suffixes[number % 10];
    }
}
