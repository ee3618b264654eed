/*
 * Static helpers that reformat date strings and turn time spans into text. Most parse with one
 * SimpleDateFormat and format with another; on a parse error some return null and others return
 * the input unchanged. Two compare a parsed time with the current clock, and two split a count of
 * seconds into hours, minutes and seconds.
 */
package com.telretix.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and outputs 12-hour time, two spaces, then day, short month and
     * year; returns null if parsing fails.
     */
    public static String getFormattedDate(String date) {

        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat spf1 = new SimpleDateFormat("h:mm aaa  d MMM yyyy", Locale.US);
        String formattedDate = null;
        try {
            formattedDate = spf1.format(spf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String getDate(String isoDate) {

        // If AppUtils.isEmpty reports the input empty, or parsing fails, the input is returned
        // unchanged rather than null.
        if (!AppUtils.isEmpty(isoDate)) {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat spf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            try {
                return spf1.format(spf.parse(isoDate));
            } catch (ParseException e) {
                e.printStackTrace();
                return isoDate;
            }
        } else
            return isoDate;
    }

    public static String getDifferentDate(String isoDate) {

        if (!AppUtils.isEmpty(isoDate)) {
            // Expects a 'T' separator, six fraction digits and an RFC 822 offset such as +0000,
            // and reads them in the device locale.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault());
            SimpleDateFormat spf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            try {
                return spf1.format(spf.parse(isoDate));
            } catch (ParseException e) {
                e.printStackTrace();
                return isoDate;
            }
        } else
            return isoDate;
    }

    public static String getFancyDate(String isoDate) {

        if (!AppUtils.isEmpty(isoDate)) {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Two single quotes in the pattern print a literal apostrophe before the two-digit
            // year.
            SimpleDateFormat spf1 = new SimpleDateFormat("d MMMM ''yy", Locale.US);

            try {
                return spf1.format(spf.parse(isoDate));
            } catch (ParseException e) {
                e.printStackTrace();
                return isoDate;
            }
        } else
            return isoDate;
    }

    public static String getUserReadableDate(String date) {
        // Takes date-only input and returns null on a parse failure.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat spf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String formattedDate = null;
        try {
            formattedDate = spf1.format(spf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String getFormattedDateUtil(String date) {

        // Uses the device locale, so month names and the AM/PM marker follow the user's language.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat spf1 = new SimpleDateFormat("d MMM yyyy h:mm aaa", Locale.getDefault());

        String formattedDate = null;
        try {
            formattedDate = spf1.format(spf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String getTimeDifference(String date) {
        // Stays null when the date is in the future or fails to parse.
        String stringTime = null;

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date currenDateTimeString = Calendar.getInstance().getTime();

        try {
            Date date1 = null;
            Date date2 = null;

            date1 = mSimpleDateFormat.parse(date);
            date2 = currenDateTimeString;

            long difference = date1.getTime() - date2.getTime();

            // Check date difference
            if (difference <= 0) {
                // For a time 90 minutes ago, difference is -5,400,000 ms, which gives days 0,
                // hours -1 and min -30, so the result is "0:-1:-30". Hours here are the total, not
                // taken modulo 24.
                int days = (int) (difference / (1000 * 60 * 60 * 24));
                int hours = (int) (difference / (1000 * 60 * 60));
                int min = (int) (difference / (1000 * 60)) % 60;

                stringTime = days + ":" + hours + ":" + min;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringTime;
    }

    public static String getTimeCreated(String date) {
        // Puts the time elapsed from the given moment until now into the largest fitting unit.
        String stringTime = "00.00.00";

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date currenDateTimeString = Calendar.getInstance().getTime();

        long difference = 0;
        try {
            Date date1 = null;
            Date date2 = null;

            date1 = mSimpleDateFormat.parse(date);
            date2 = currenDateTimeString;

            difference = date2.getTime() - date1.getTime();

            int hours = (int) (difference / (1000 * 60 * 60));
            int min = (int) (difference / (1000 * 60)) % 60;
            int seconds = (int) (difference / 1000) % 60;
            int days = (int) (difference / (1000 * 60 * 60 * 24));

            // For 45 days, 45/365 is 0 and 45/30 is 1, giving "1 months ago"; 10 days gives "1
            // weeks ago" and 3 days gives "3 days ago". Under one day, hours are used, then
            // minutes, then seconds.
            if (days != 0) {
                if (days / 365 == 0) {
                    if (days / 30 == 0) {
                        if (days / 7 == 0) {
                            stringTime = days + " days ago";
                        } else {
                            stringTime = days / 7 + " weeks ago";
                        }
                    } else {
                        stringTime = days / 30 + " months ago";
                    }
                } else {
                    stringTime = days / 365 + " Year" + " ago";
                }

            } else {
                if (hours != 0) {
                    stringTime = hours + " hours ago";
                } else {
                    if (min != 0) {
                        stringTime = min + " minutes ago";
                    } else {
                        stringTime = seconds + " seconds ago";
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns null; once parsing succeeds, every branch replaces the
            // "00.00.00" default.
            return null;
        }
        return stringTime;
    }


    /**
     * 3725 gives h=1, m=2, s=5 and "01 h 02 m 05 s"; 65 gives "01 m 05 s" and 5 gives "05 s".
     */
    public static String humanReadableLongSeconds(long seconds) {
        long h, m, s;
        h = seconds / 3600;
        m = (seconds % 3600) / 60;
        s = (seconds % 60);
        if (h == 0 && m == 0) return String.format(Locale.ENGLISH, "%02d s", s);
        if (h == 0)
            return String.format(Locale.ENGLISH, "%02d m %02d s", m, s);
        else
            return String.format(Locale.ENGLISH, "%02d h %02d m %02d s", h, m, s);
    }
    public static String getDateFromDDMMYY(String isoDate ) {


        // Locale.ROOT keeps the short month name independent of the device language; returns null
        // on a parse failure.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat spf1 = new SimpleDateFormat("d MMM yyyy",Locale.ROOT);

        String formattedDate = null;

        try {
            formattedDate = spf1.format(spf.parse(isoDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    /**
     * Returns {hours, minutes, seconds}; 3725 gives {1, 2, 5}. Hours are not capped at 24.
     */
    public static int[] getTimeSpends(int seconds) {
        int[] hms = new int[3];
        hms[0] = seconds / 3600;
        hms[1] = seconds % 3600 / 60;
        hms[2] = seconds % 60;
        return hms;
    }

}
