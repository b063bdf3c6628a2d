/*
 * Runs one setup step chosen by caseIndex. Case 0 logs an analytics event and registers three
 * notification channels at default importance. It then subscribes the notifications manager to all
 * topics and starts a flow that refreshes the topics whenever the locale changes. Any other index
 * only logs the analytics event.
 */
package ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.decoder.AbstractValueDecoder
import com.drametor.spl.R
import com.drametor.spl.SplApplication
import kotlin.jvm.internal.Lambda
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mn.LocaleChangedFlow
import analytics.AnalyticsSingleton

class ChannelSetupTask(val application: SplApplication, val caseIndex: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                AnalyticsSingleton.instance.log()

                // primaryTracker is used only for its context, which gives access to the system
                // NotificationManager.
                val createNotificationChannels = application.primaryTracker
                // The channel ids are fixed strings, while the visible names come from string
                // resources in the current locale. Registering these ids again updates the names
                // instead of adding new channels.
                val channels = listOf(
                    NotificationChannel(
                        "GENERAL",
                        application.getString(R.string.general_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ),
                    NotificationChannel(
                        "FANTASY",
                        application.getString(R.string.fantasy_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ),
                    NotificationChannel(
                        "TEAM",
                        application.getString(R.string.teams_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
                // The cast holds because the NOTIFICATION_SERVICE lookup returns a
                // NotificationManager.
                val notificationManager = createNotificationChannels.context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannels(channels)

                // Topic subscription runs only after the channels have been registered.
                application.notificationsManager.subscribeAll()

                // Reacts to locale changes for the lifetime of the application
                val getLocaleChangedFlow = application.secondaryTracker
                // The MainScope created here is never kept or cancelled, so collection runs until
                // the process ends. NotificationTopicsRefresher is cast to a suspend function that
                // takes a Locale so that onEach calls it for each emitted locale.
                callbackFlow(LocaleChangedFlow(getLocaleChangedFlow, null))
                    .onEach(NotificationTopicsRefresher(application, null) as suspend (Locale) -> Unit)
                    .launchIn(MainScope())
            }

            else -> if (AbstractValueDecoder.isHuaweiDevice()) {
                AnalyticsSingleton.instance.log()
            } else {
                AnalyticsSingleton.instance.log()
            }
        }
    }
}
