package repo

/** The app's stored settings. */
interface SettingsSource
