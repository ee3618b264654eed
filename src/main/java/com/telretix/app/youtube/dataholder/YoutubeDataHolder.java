/*
 * A lazily created, process-wide singleton map: one screen saves a value under a key and the
 * player screen retrieves it. Nothing here removes entries, so values stay until they are
 * overwritten and live as long as the process.
 */
package com.telretix.app.youtube.dataholder;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands values to the YouTube player screen in memory, for lists too large for Intent extras.
 */
public class YoutubeDataHolder {
    private static YoutubeDataHolder instance;
    private final Map<String, Object> data = new HashMap<>();

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized YoutubeDataHolder getInstance() {
        if (instance == null) {
            instance = new YoutubeDataHolder();
        }
        return instance;
    }

    public void save(String key, Object value) {
        data.put(key, value);
    }

    /**
     * The value saved under key, or defaultValue when nothing (or null) was saved.
     */
    public Object retrieve(String key, Object defaultValue) {
        Object value = data.get(key);
        return value != null ? value : defaultValue;
    }
}
