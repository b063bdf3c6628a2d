package app.settings

/**
 * What the session store holds, as its readers see it: the value under
 * [PreferenceKeys.valueKey], or null when nothing is stored yet.
 */
data class StoredValue(val value: String?)
