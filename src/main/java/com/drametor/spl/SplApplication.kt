package com.drametor.spl

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import topics.TopicManager
import tracking.Tracker
import ui.ChannelSetupTask
import ui.HiltApplication

/**
 * The application: HiltApplication builds the singleton component and sets these fields before
 * onCreate goes on; the notification channels and topics are then set up, and WorkManager builds
 * its workers through the component's worker factories.
 */
class SplApplication : HiltApplication(), Configuration.Provider {

    @JvmField
    var settings: HiltWorkerFactory? = null

    lateinit var notificationsManager: TopicManager

    /** Creates the notification channels. */
    lateinit var primaryTracker: Tracker

    /** Follows locale changes. */
    lateinit var secondaryTracker: Tracker

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(settings!!).build()

    override fun onCreate() {
        super.onCreate()
        ChannelSetupTask(this, 0).invoke()
    }
}
