package com.drametor.spl.more.screens

import android.app.Application
import android.os.Looper
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.catalog.model.NotificationChannel2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.SettingsDataSource
import app.data.remote.HttpServices
import app.more.ClubItem
import app.more.LatestSwitchToggled
import app.more.NotificationPreferencesState
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import settings.SettingsStore as SystemNotificationSettings
import stubs.server.StandInServer
import topics.TopicManager
import urls.UrlBuilder

/** Notification preferences list the season's clubs from the stand-in and switch the latest-news topics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPreferencesViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** The topic calls the view model makes (the push service itself is Firebase's). */
    private val calls = mutableListOf<String>()
    private val topics = object : TopicManager {
        override fun subscribeTopic(topic: String) { calls += "+$topic" }
        override fun unsubscribeTopic(topic: String) { calls += "-$topic" }
        override fun subscribeChannel(channel: NotificationChannel2) { calls += "+${channel.name}" }
        override fun topicsFor(channel: NotificationChannel2): List<String> = listOf("${channel.name}_en")
        override fun subscribeAll() {}
    }

    /** Each mapper once, from its constructor's mappers, as the component builds them. */
    private val built = HashMap<Class<*>, Any>()
    private fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    @Test
    fun loadsTheClubsAndTogglesTheLatestNews() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        settings.putString("subscribed_clubs", "2,5")
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        val teams = build(TeamMappers::class.java)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100"))
        val appSettings = BridgeHolder().apply { delegate = SettingsDataSource(settings) }
        val viewModel = NotificationPreferencesViewModel(
            NotificationParams(environment), NotificationParams(teams), SystemNotificationSettings(app), appSettings, urls,
            topics, RemoteConfig(remoteConfig),
        )

        var state = viewModel.state as NotificationPreferencesState
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.state as NotificationPreferencesState
            if (!state.isLoading) break
            Thread.sleep(50)
        }
        val clubs = state.clubsState.teams
        assertEquals(6, clubs.size)
        assertEquals(listOf("2", "5"), clubs.filter(ClubItem::selected).map { it.teamId })

        viewModel.sendAction(LatestSwitchToggled.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((viewModel.state as NotificationPreferencesState).areLatestNotificationsEnabled)
        assertTrue(appSettings.getFlag("general_notifications"))
        assertEquals(listOf("+GENERAL"), calls)

        viewModel.sendAction(LatestSwitchToggled.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, (viewModel.state as NotificationPreferencesState).areLatestNotificationsEnabled)
        assertEquals(listOf("+GENERAL", "-GENERAL_en"), calls)
    }
}
