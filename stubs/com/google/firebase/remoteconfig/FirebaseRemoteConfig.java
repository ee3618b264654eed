package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telretix.app.network.ApiBaseUrl;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Small stand-in for Firebase Remote Config's client (not the real library, which is not served):
 * the app's in-app defaults, and the values its service publishes, fetched from the backend
 * stand-in (the seed's remote_config record, reached through api.base.url) on a background thread
 * and active once the fetch is done. A key the service does not publish keeps its default.
 */
public class FirebaseRemoteConfig {
    private static final String SERVICE_URL = "https://firebaseremoteconfig.googleapis.com";
    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> e : defaults.entrySet()) this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** Fetches the published values and makes them the active ones; true when they were fetched. */
    public Task<Boolean> fetchAndActivate() {
        // Every call fetches afresh, with none of the library's minimum fetch interval, and
        // success always gives true, where the library gives false when nothing new was activated.
        return Tasks.call(executor, () -> {
            Request request = new Request.Builder().url(ApiBaseUrl.of(SERVICE_URL) + "/fetch").build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("Remote Config fetch: HTTP " + response.code());
                JSONObject published = new JSONObject(response.body().string());
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = published.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, published.getString(key));
                }
                active = values;
                return true;
            }
        });
    }

    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public double getDouble(String key) {
        String value = value(key);
        // Here and in getLong, text that is not a number throws NumberFormatException, where the
        // library returns 0.
        return value == null ? 0.0 : Double.parseDouble(value);
    }

    public long getLong(String key) {
        String value = value(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, counts; the library also takes values such as 1, yes and on.
        return Boolean.parseBoolean(value(key));
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }
}
