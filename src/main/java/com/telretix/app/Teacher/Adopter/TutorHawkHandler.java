/*
 * Keeps two maps in Hawk storage, each from an author id string to an expiry. Each change reads
 * the whole map, edits one entry and writes the map back. Adding the same author again overwrites
 * the earlier expiry. Removing an author who is not there still rewrites the map unchanged. The
 * getters return an empty map when nothing has been stored yet.
 */
package com.telretix.app.Teacher.Adopter;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per educator (by id), until when (epoch seconds) their profile card and their banner
 * stay collapsed on their page.
 */
public class TutorHawkHandler {
    private static final String TUTOR_DATA = "tutor_collapse_data";
    private static final String BANNER_DATA = "tutor_banner_collapse_data";

    public static void addTutorData(int authorId, long expiry) {
        put(TUTOR_DATA, authorId, expiry);
    }

    public static void removeTutorData(int authorId) {
        remove(TUTOR_DATA, authorId);
    }

    public static Map<String, Long> getTutorData() {
        return Hawk.get(TUTOR_DATA, new HashMap<>());
    }

    public static void addBannerData(int authorId, long expiry) {
        put(BANNER_DATA, authorId, expiry);
    }

    public static void removeBannerData(int authorId) {
        remove(BANNER_DATA, authorId);
    }

    public static Map<String, Long> getBannerData() {
        return Hawk.get(BANNER_DATA, new HashMap<>());
    }

    /**
     * Ids are stored as strings; for example, author 42 becomes key "42". Code reading the
     * getters' maps must look entries up with String.valueOf(id).
     */
    private static void put(String key, int authorId, long expiry) {
        Map<String, Long> data = Hawk.get(key, new HashMap<>());
        data.put(String.valueOf(authorId), expiry);
        Hawk.put(key, data);
    }

    private static void remove(String key, int authorId) {
        Map<String, Long> data = Hawk.get(key, new HashMap<>());
        data.remove(String.valueOf(authorId));
        Hawk.put(key, data);
    }
}
