/*
 * Drives the notification preferences view model from the real injected component, then delivers
 * two pushes straight to the receiver and reads what the shadow notification manager posted. The
 * settings from StandInServer are written to the default preferences before the component is
 * fetched, so everything it creates sees them. Each action is followed by idling the main looper,
 * because the view model's state changes only land once queued main-thread work has run.
 */
package com.drametor.spl.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.more.LatestSwitchToggled
import app.more.NotificationPreferencesState
import app.more.OnResume
import com.drametor.spl.SplApplication
import com.drametor.spl.more.screens.NotificationPreferencesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartRunner
import stubs.server.PushStandIn
import stubs.server.StandInServer
import ui.AppComponent
import ui.FeatureModule
import ui.ViewModelCBuilder
import ui.ViewModelCImpl

/**
 * "Latest news" switched off in the notification preferences (the view model the app's component builds) stops the
 * general topic's pushes from being shown, while the fantasy topic's still are: the switch's stored setting is the one
 * the push receiver reads.
 */
@RunWith(StartRunner::class)
@Config(sdk = [35], application = SplApplication::class)
class LatestNewsSwitchTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun switchedOffLatestNewsDropsItsPushes() {
        val app = ApplicationProvider.getApplicationContext<SplApplication>()
        // Notifications need this runtime permission from API 33 on, and this test runs on SDK 35.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (k, v) -> prefs.putString(k, v) }
        // commit writes synchronously, so the settings are in place before the component is
        // fetched below.
        prefs.commit()
        val component = app.generatedComponent() as AppComponent
        val viewModels = ViewModelCBuilder(component, FeatureModule(component)).savedStateHandle(SavedStateHandle()).build() as ViewModelCImpl
        // The map is keyed by view model class; the !! fails the test at once if that class isn't
        // bound.
        val preferences = viewModels.getHiltViewModelMap()[NotificationPreferencesViewModel::class.java]!!.get() as NotificationPreferencesViewModel

        preferences.sendAction(OnResume.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (preferences.state as NotificationPreferencesState).areLatestNotificationsEnabled)
        preferences.sendAction(LatestSwitchToggled.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, (preferences.state as NotificationPreferencesState).areLatestNotificationsEnabled)

        PushStandIn.deliver(app, PushStandIn.message("/topics/GENERAL_en", "Kick-off", "The match has started"))
        PushStandIn.deliver(app, PushStandIn.message("/topics/FANTASY_en", "Deadline", "The game week closes soon"))
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Comparing whole lists also checks the count: exactly one notification, on the FANTASY
        // channel, so the GENERAL push was dropped.
        assertEquals(listOf("FANTASY"), posted.map { it.channelId })
    }
}
