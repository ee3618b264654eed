/*
 * Keeps the per-type notification switches as one String-to-Boolean map under the Hawk key
 * "notification_settings", where true means disabled; addData reads, updates and rewrites the
 * whole map.
 */
package com.telretix.app.notification;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class NotificationSettingsHawkHandler {
    public static void addData(String key, boolean disabled) {
        HashMap<String, Boolean> data = Hawk.get("notification_settings", new HashMap<String, Boolean>());
        data.put(key, disabled);
        Hawk.put("notification_settings",data);
    }
    public static HashMap<String, Boolean> getData() {
        return Hawk.get("notification_settings", new HashMap<String, Boolean>());
    }
}
