/*
 * Keeps two values in TelreTixPreferences: a random per-install id, created lazily by setUniqueId
 * and read by getUniqueId, and the user id last saved by updateUserId. isUserIdUpdated compares
 * that saved id with the "USER_ID" preference, so after a different user signs in it stays false
 * until updateUserId runs again.
 */
package com.telretix.app.utils;

import android.content.Context;

import com.telretix.app.preference.TelreTixPreferences;

import java.util.UUID;

/**
 * The device's push-registration state: a UUID made once for this install, and the id of the
 * user whose registration the server last accepted.
 */
public class NotificationUtil {
    private static final String DEVICE_UNIQUE_ID = "DEVICE_UNIQUE_ID";
    private static final String DEVICE_REGISTERED_USER_ID = "DEVICE_REGISTERED_USER_ID";

    /**
     * The stored UUID, or "" when none was made yet.
     */
    public static String getUniqueId(Context context) {
        return new TelreTixPreferences(context).getString(DEVICE_UNIQUE_ID, "");
    }

    /**
     * Makes and stores the UUID on first use; returns the stored one after that.
     */
    public static String setUniqueId(Context context) {
        String uniqueId = getUniqueId(context);
        // The empty default from getUniqueId marks an id never made, so repeated calls keep
        // returning the same UUID.
        if (uniqueId.equals("")) {
            uniqueId = UUID.randomUUID().toString();
            new TelreTixPreferences(context).addOrUpdateString(DEVICE_UNIQUE_ID, uniqueId);
        }
        return uniqueId;
    }

    /**
     * True when the server accepted a registration for the user now signed in.
     */
    public static boolean isUserIdUpdated(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        // The -1 default keeps a device that never saved a registration from matching a stored
        // user id.
        return preferences.getInt(DEVICE_REGISTERED_USER_ID, -1) == preferences.getInt("USER_ID");
    }

    /**
     * Copies the current USER_ID into the registered slot, so isUserIdUpdated returns true until
     * USER_ID changes.
     */
    public static void updateUserId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        preferences.addOrUpdateInt(DEVICE_REGISTERED_USER_ID, preferences.getInt("USER_ID"));
    }
}
