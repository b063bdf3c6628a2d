package settingsapi

/** The app's stored settings (SettingsDataSource). */
typealias SettingsRepository = repo.SettingsSource
