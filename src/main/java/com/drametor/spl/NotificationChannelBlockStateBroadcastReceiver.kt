package com.drametor.spl

import android.content.Context
import android.content.Intent
import topics.TopicManager
import ui.HiltBroadcastReceiver

/**
 * Follows the user's blocking and unblocking of the app's notifications or one of its channels:
 * the topic subscriptions are made again for what is enabled now.
 */
class NotificationChannelBlockStateBroadcastReceiver : HiltBroadcastReceiver() {

    lateinit var notificationsManager: TopicManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        notificationsManager.subscribeAll()
    }
}
