package com.telretix.app.remoteConfig;

/**
 * Settings the app reads through static getters. The Remote Config service that would update them
 * is not part of this build, so the in-app defaults set here are what every screen sees; the
 * Application creates one instance at start, which (re)applies them.
 */
public class RemoteConfig {
    private static double minimum_version;
    private static Boolean is_forceful_update;
    private static Boolean preference;
    private static Boolean catagory;
    private static boolean all_class;
    private static Boolean exo_player_download_enable;
    private static int scrolling_time_in_sec;
    private static String about_us;
    private static String terms_conditions;
    private static String privacy_policy;
    private static String contact_us;
    private static String partner_url;
    private static Boolean students_count_enable;
    private static Boolean followers_count_enable;
    private static Long students_minumum_count;
    private static Long followers_minimum_count;
    private static boolean set_default_quiz_image;
    private static boolean video_view_count;
    private static long tutor_duration;

    static {
        applyDefaults();
    }

    public RemoteConfig() {
        applyDefaults();
    }

    private static void applyDefaults() {
        // No forced update unless a newer minimum version is published.
        minimum_version = 0.0;
        is_forceful_update = false;
        // Home dashboard sections.
        preference = true;
        catagory = true;
        // When no class is scheduled, show all classes instead.
        all_class = true;
        // Videos are downloaded through the ExoPlayer download service.
        exo_player_download_enable = true;
        // Home banner auto-scroll period for the store app.
        scrolling_time_in_sec = 5;
        about_us = "https://edu-portal.example/about-us";
        terms_conditions = "https://edu-portal.example/terms-and-conditions";
        privacy_policy = "https://edu-portal.example/privacy-policy";
        contact_us = "https://edu-portal.example/contact-us";
        partner_url = "https://edu-portal.example/partner";
        // Counts are shown once they pass these minimums.
        students_count_enable = true;
        followers_count_enable = true;
        students_minumum_count = 0L;
        followers_minimum_count = 0L;
        set_default_quiz_image = false;
        video_view_count = true;
        // Hours a tutor's cached data stays fresh.
        tutor_duration = 24;
    }

    public static double getMinimum_version() {
        return minimum_version;
    }

    public static Boolean getIs_forceful_update() {
        return is_forceful_update;
    }

    public static Boolean getPreference() {
        return preference;
    }

    public static Boolean getCatagory() {
        return catagory;
    }

    public static boolean getAll_class() {
        return all_class;
    }

    public static Boolean getExo_player_download_enable() {
        return exo_player_download_enable;
    }

    public static int getScrolling_time_in_sec() {
        return scrolling_time_in_sec;
    }

    public static String getAbout_us() {
        return about_us;
    }

    public static String getTerms_conditions() {
        return terms_conditions;
    }

    public static String getPrivacy_policy() {
        return privacy_policy;
    }

    public static String getContact_us() {
        return contact_us;
    }

    public static String getPartner_url() {
        return partner_url;
    }

    public static Boolean getStudents_count_enable() {
        return students_count_enable;
    }

    public static Boolean getFollowers_count_enable() {
        return followers_count_enable;
    }

    public static Long getStudents_minumum_count() {
        return students_minumum_count;
    }

    public static Long getFollowers_minimum_count() {
        return followers_minimum_count;
    }

    public static boolean getSet_default_quiz_image() {
        return set_default_quiz_image;
    }

    public static boolean getVideo_view_count() {
        return video_view_count;
    }

    public static long getTutor_duration() {
        return tutor_duration;
    }
}
