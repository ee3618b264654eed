/*
 * Wraps one SharedPreferences file with typed getters, setters and removal. Every write goes
 * through edit() and apply(), which updates the in-memory values at once and saves to disk in the
 * background. The shared Gson instance turns lists into JSON on write, and readJson parses them
 * back with a TypeToken on read.
 */
package com.telretix.app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.home.response.category.CategoryResponse;

import java.util.List;

/**
 * The app's key-value store over one private SharedPreferences file. Lists are kept as JSON
 * strings; a key that was never written reads as null (strings, lists), 0 (ints) or false.
 */
public class TelreTixPreferences {
    private static final String PREF_NAME = "TelreTixPreferences";

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public TelreTixPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Reading a key that was stored as another type, such as a string, throws a ClassCastException
     * instead of returning 0.
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void addOrUpdateString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void addOrUpdateInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void addOrUpdateBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public List<String> getList(String key) {
        // The anonymous TypeToken subclass keeps List<String> through erasure, so Gson builds
        // elements of the right type.
        return readJson(key, new TypeToken<List<String>>() {
        }.getType());
    }

    public void putList(String key, List<String> list) {
        sharedPreferences.edit().putString(key, gson.toJson(list)).apply();
    }

    public List<Integer> getIntegerList(String key) {
        return readJson(key, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public void putIntegerList(String key, List<Integer> list) {
        sharedPreferences.edit().putString(key, gson.toJson(list)).apply();
    }

    public void putPreferenceList(String key, List<CategoryResponse> list) {
        sharedPreferences.edit().putString(key, gson.toJson(list)).apply();
    }

    public void clearParticular(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * Performs the same removal as clearParticular.
     */
    public void delete(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * Removes every key in this file, including the session values written at sign-in.
     */
    public void clearAllPrefs() {
        sharedPreferences.edit().clear().apply();
    }

    private <T> T readJson(String key, java.lang.reflect.Type type) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // A stored value that is not valid JSON for the type makes fromJson throw, and the
        // exception reaches the caller.
        return gson.fromJson(json, type);
    }
}
