package settings

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The system's notification settings of the app: whether the user lets a channel (created by
 * ChannelSetupTask under the ids "GENERAL", "FANTASY", "TEAM") show notifications.
 */
class SettingsStore(private val context: Context) {

    /**
     * True when the app's notifications are on and the channel [channelId] exists and is not
     * blocked.
     */
    fun isChannelEnabled(channelId: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        val channel = manager.getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
