package prefs;

import android.content.SharedPreferences;

/**
 * The app's key-value settings over SharedPreferences: the environment type, base-URL overrides
 * and the stored sign-in state and user.
 */
public final class SettingsStore {
    public final SharedPreferences delegate;
    /** Writes with commit() when set, else with apply(). */
    public final boolean useCommit;

    public SettingsStore(SharedPreferences delegate) {
        this(delegate, false);
    }

    public SettingsStore(SharedPreferences delegate, boolean useCommit) {
        this.delegate = delegate;
        this.useCommit = useCommit;
    }

    public final String getString(String key, String defaultValue) {
        return delegate.getString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = delegate.edit().putString(key, value);
        if (useCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public final void setString(String key, String value) {
        putString(key, value);
    }
}
