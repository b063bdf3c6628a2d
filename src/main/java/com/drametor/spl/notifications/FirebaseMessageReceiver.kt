/*
 * Turns an incoming push message into a system notification. The sender string picks one of three
 * channels, and a deeplink from the data payload becomes the data of an intent that opens
 * SplashActivity. The notification is posted only when the matching settings flag is on and the
 * notification permission is granted. A message with a null or empty sender is dropped without a
 * notification.
 */
package com.drametor.spl.notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.drametor.spl.R
import com.drametor.spl.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import links.normalizeDeepLink
import app.catalog.model.NotificationChannel2 as NotificationChannel
import settings.ManageSettingsUseCase
import ui.HiltService

@AndroidEntryPoint
class FirebaseMessageReceiver : HiltService() {

    @Inject
    lateinit var manageSettingsUseCase: ManageSettingsUseCase

    override fun onMessageReceived(message: RemoteMessage) {
        // A null sender becomes an empty string, which matches no branch below, so no channel is
        // chosen.
        val from = message.from ?: ""

        // Branch order decides ties: a sender containing both GENERAL and FANTASY goes to GENERAL.
        // Any other non-empty sender, such as one with neither word, goes to TEAM.
        val channel = when {
            from.contains("GENERAL", ignoreCase = true) -> NotificationChannel.GENERAL
            from.contains("FANTASY", ignoreCase = true) -> NotificationChannel.FANTASY
            from.isNotEmpty() -> NotificationChannel.TEAM
            else -> null
        }

        // A "deeplink" key is used as it is and wins over "links", whose value first goes through
        // normalizeDeepLink; with neither key the intent carries no data.
        val deeplink = when {
            message.data.containsKey("deeplink") -> {
                message.data["deeplink"]
            }
            message.data.containsKey("links") -> {
                message.data["links"]?.normalizeDeepLink()
            }
            else -> null
        }

        val intent = Intent(this, SplashActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            deeplink?.let { data = Uri.parse(it) }
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent whose intent
        // matches this one is reused and has its extras replaced.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        channel?.let {
            val notification = Notification.Builder(this, it.name)
                .setContentTitle(message.notification?.title ?: "")
                .setContentText(message.notification?.body ?: "")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true)
                .build()

            // Each channel maps to the settings key whose flag decides whether notifications on
            // that channel are posted.
            val settingTag = when (it) {
                NotificationChannel.GENERAL -> "general_notifications"
                NotificationChannel.FANTASY -> "fantasy_notifications"
                NotificationChannel.TEAM -> "team_notifications"
            }

            if (manageSettingsUseCase.getFlag(settingTag)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    NotificationManagerCompat.from(this).notify(notification.hashCode(), notification)
                }

            }
        }
    }


    override fun onNewToken(token: String) {}
}
