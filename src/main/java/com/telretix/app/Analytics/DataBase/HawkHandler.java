/*
 * Persists analytics in Hawk key-value storage under fixed keys. It keeps a growing list of
 * LogModel entries, and separately a map from slug to seconds paired with one stored date. Each
 * add reads the whole stored value, changes it in memory and writes it back whole.
 */
package com.telretix.app.Analytics.DataBase;

import com.telretix.app.Analytics.Model.LogModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HawkHandler {

    public static void addAnalyticsData(LogModel logModel) {
        // Returns an empty list when nothing is stored yet, so the first add starts a fresh list.
        List<LogModel> logModels = getAnalyticsListList();
        logModels.add(logModel);
        Hawk.put("analyticsData", logModels);
    }

    /**
     * A null date leaves the stored date alone; a repeated slug overwrites its earlier seconds.
     */
    public static void addAnalyticsDataV2(String date, String slug, Long seconds) {
        if (date != null)
            Hawk.put("analyticsDateV2", date);
        HashMap<String, Long> timeSpent = getAnalyticsDataV2();
        timeSpent.put(slug, seconds);
        Hawk.put("analyticsDataV2", timeSpent);
    }

    public static String getAnalyticsDateV2() {
        return Hawk.get("analyticsDateV2", null);
    }

    public static HashMap<String, Long> getAnalyticsDataV2() {
        return Hawk.get("analyticsDataV2", new HashMap<String, Long>());
    }

    public static void clearAnalyticsV2() {
        Hawk.delete("analyticsDataV2");
        Hawk.delete("analyticsDateV2");
    }

    public static List<LogModel> getAnalyticsListList() {
        return Hawk.get("analyticsData", new ArrayList<LogModel>());
    }

    public static void clearAnalyticsData(){
        Hawk.delete("analyticsData");
        Hawk.delete("analyticsHashMapData");
    }

    public static boolean isDataAvailable() {
        return Hawk.get("isDataAvailable", false);
    }

    /**
     * Setter overload of the same flag; the no-argument form reads it back and defaults to false.
     */
    public static void isDataAvailable(boolean isDataAvailable) {
        Hawk.put("isDataAvailable", isDataAvailable);
    }
}
