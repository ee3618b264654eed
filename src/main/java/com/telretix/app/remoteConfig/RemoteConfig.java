/*
 * Wraps the Firebase Remote Config singleton. The constructor registers defaults and starts a
 * fetch. Each static getter reads the singleton's current value for its key on every call, so
 * nothing is cached here and a value activated later shows up on the next read. A getter called
 * before the constructor runs gets Firebase's static default for its type, such as false or 0.
 */
package com.telretix.app.remoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings the app reads through static getters, published by the Remote Config service. The
 * Application creates one instance at start: it sets the in-app defaults, which every screen sees
 * until the service's values are fetched and activated, and fetches them (a key the service does
 * not publish keeps its default).
 */
public class RemoteConfig {

    /**
     * Neither task is awaited. setDefaultsAsync is itself asynchronous, so a read in the same
     * instant may still see Firebase's static defaults. fetchAndActivate runs in the background,
     * so reads right after construction see defaults or values activated in an earlier run, and a
     * failed fetch leaves them unchanged.
     */
    public RemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(defaults());
        config.fetchAndActivate();
    }

    /**
     * Keys here must match those the getters read exactly, spelling included. A key read with no
     * default here and no published value falls back to the type's static default instead.
     */
    private static Map<String, Object> defaults() {
        Map<String, Object> defaults = new HashMap<>();
        // No forced update unless a newer minimum version is published.
        defaults.put("minimum_version", 0.0);
        defaults.put("is_forceful_update", false);
        // Home dashboard sections.
        defaults.put("preference", true);
        defaults.put("catagory", true);
        // When no class is scheduled, show all classes instead.
        defaults.put("all_class", true);
        // Videos are downloaded through the ExoPlayer download service.
        defaults.put("exo_player_download_enable", true);
        // Home banner auto-scroll period for the store app.
        defaults.put("scrolling_time_in_sec", 5);
        // The page links default to these in-app values until the service publishes others.
        defaults.put("about_us", "https://edu-portal.example/about-us");
        defaults.put("terms_conditions", "https://edu-portal.example/terms-and-conditions");
        defaults.put("privacy_policy", "https://edu-portal.example/privacy-policy");
        defaults.put("contact_us", "https://edu-portal.example/contact-us");
        defaults.put("partner_url", "https://edu-portal.example/partner");
        // Counts are shown once they pass these minimums.
        defaults.put("students_count_enable", true);
        defaults.put("followers_count_enable", true);
        defaults.put("students_minumum_count", 0);
        defaults.put("followers_minimum_count", 0);
        defaults.put("set_default_quiz_image", false);
        defaults.put("video_view_count", true);
        // Hours a tutor's cached data stays fresh.
        defaults.put("tutor_duration", 24);
        return defaults;
    }

    /**
     * getDouble parses the stored value; a published value that cannot be read as a double yields
     * 0.0.
     */
    public static double getMinimum_version() {
        return FirebaseRemoteConfig.getInstance().getDouble("minimum_version");
    }

    /**
     * getBoolean returns a primitive that is autoboxed here, so this and the other Boolean getters
     * never return null despite their boxed type.
     */
    public static Boolean getIs_forceful_update() {
        return FirebaseRemoteConfig.getInstance().getBoolean("is_forceful_update");
    }

    public static Boolean getPreference() {
        return FirebaseRemoteConfig.getInstance().getBoolean("preference");
    }

    public static Boolean getCatagory() {
        return FirebaseRemoteConfig.getInstance().getBoolean("catagory");
    }

    public static boolean getAll_class() {
        return FirebaseRemoteConfig.getInstance().getBoolean("all_class");
    }

    public static Boolean getExo_player_download_enable() {
        return FirebaseRemoteConfig.getInstance().getBoolean("exo_player_download_enable");
    }

    /**
     * The long is narrowed to int with a plain cast, so a value past the int range wraps: for
     * example, 4294967301 becomes 5.
     */
    public static int getScrolling_time_in_sec() {
        return (int) FirebaseRemoteConfig.getInstance().getLong("scrolling_time_in_sec");
    }

    /**
     * String getters return whatever the service publishes, unchanged; no format check is made
     * here.
     */
    public static String getAbout_us() {
        return FirebaseRemoteConfig.getInstance().getString("about_us");
    }

    public static String getTerms_conditions() {
        return FirebaseRemoteConfig.getInstance().getString("terms_conditions");
    }

    public static String getPrivacy_policy() {
        return FirebaseRemoteConfig.getInstance().getString("privacy_policy");
    }

    public static String getContact_us() {
        return FirebaseRemoteConfig.getInstance().getString("contact_us");
    }

    public static String getPartner_url() {
        return FirebaseRemoteConfig.getInstance().getString("partner_url");
    }

    public static Boolean getStudents_count_enable() {
        return FirebaseRemoteConfig.getInstance().getBoolean("students_count_enable");
    }

    public static Boolean getFollowers_count_enable() {
        return FirebaseRemoteConfig.getInstance().getBoolean("followers_count_enable");
    }

    /**
     * Boxed from a primitive getLong, so this is never null; with the default above it reads 0.
     */
    public static Long getStudents_minumum_count() {
        return FirebaseRemoteConfig.getInstance().getLong("students_minumum_count");
    }

    public static Long getFollowers_minimum_count() {
        return FirebaseRemoteConfig.getInstance().getLong("followers_minimum_count");
    }

    public static boolean getSet_default_quiz_image() {
        return FirebaseRemoteConfig.getInstance().getBoolean("set_default_quiz_image");
    }

    public static boolean getVideo_view_count() {
        return FirebaseRemoteConfig.getInstance().getBoolean("video_view_count");
    }

    /**
     * Returned in the same unit it is published in, with no conversion to milliseconds.
     */
    public static long getTutor_duration() {
        return FirebaseRemoteConfig.getInstance().getLong("tutor_duration");
    }
}
