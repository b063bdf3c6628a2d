/*
 * Suspends while the notification preferences view model loads its preferences.
 */
package app.more

import com.drametor.spl.more.screens.NotificationPreferencesViewModel

suspend fun syncNotificationPreferences(model: NotificationPreferencesViewModel) {
    model.loadPreferences()
}
