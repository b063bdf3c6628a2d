/*
 * Stand-in for Firebase Remote Config, which no registry here serves and whose server can't be had:
 * the values are the in-app defaults the app sets (its remote_config_defaults resource), read
 * the way the library reads them, under the values that the config server holds (none unless a
 * test or the start sets them, from stubs/data/config: setServerValues), which win once fetched and
 * activated (fetchAndActivate, as the library's: the activated values replace the ones activated before).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> serverValues = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setDefaultsAsync(Map<String, ?> defaults) {
        for (Map.Entry<String, ?> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** The values the config server holds (replacing any set before); an empty map clears them. */
    public synchronized void setServerValues(Map<String, String> server) {
        serverValues.clear();
        serverValues.putAll(server);
    }

    /** Fetches the config server's values and activates them at once; the task gives true. */
    public synchronized Task<Boolean> fetchAndActivate() {
        activated.clear();
        activated.putAll(serverValues);
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        return value.equals("1") || value.equals("true") || value.equals("t") || value.equals("yes") || value.equals("y") || value.equals("on");
    }
}
