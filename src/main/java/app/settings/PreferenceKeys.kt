package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the session store (a Preferences DataStore).
 */
object PreferenceKeys {
    /** The stored value: the current session's id. */
    val valueKey: Preferences.Key<String> = stringPreferencesKey("session_id")
}
