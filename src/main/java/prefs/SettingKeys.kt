package prefs

import app.catalog.model.NotificationChannel2

/** The switchable settings: each notification channel under its preference key. */
object SettingKeys {
    @JvmField
    val items: List<NotificationChannel2> = NotificationChannel2.values().toList()
}
