/*
 * Builds NotificationPreferencesViewModel over SharedPreferences seeded with the server's settings
 * and subscribed clubs "2,5". Its team mappers are created by build, and its TopicManager only
 * records what it is asked. Each test waits in loaded() for the clubs to stop loading, then sends
 * actions and checks the state, the stored settings and the recorded topic calls. The failure test
 * stops the server before building, so the teams request cannot reach it.
 */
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
import app.more.OnClubsNotificationsSave
import app.more.NotificationPreferencesState
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import errors.ErrorType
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

/** Notification preferences list the season's clubs from the stand-in, save the clubs sheet and switch the latest-news topics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPreferencesViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** The topic calls the view model makes (the push service itself is Firebase's). */
    private val calls = mutableListOf<String>()
    /**
     * Records subscriptions as "+" and unsubscriptions as "-" followed by the topic or channel
     * name; subscribeAll records nothing.
     */
    private val topics = object : TopicManager {
        override fun subscribeTopic(topic: String) { calls += "+$topic" }
        override fun unsubscribeTopic(topic: String) { calls += "-$topic" }
        override fun subscribeChannel(channel: NotificationChannel2) { calls += "+${channel.name}" }
        // Each channel maps to one topic, its name plus "_en", so turning GENERAL off records
        // "-GENERAL_en".
        override fun topicsFor(channel: NotificationChannel2): List<String> = listOf("${channel.name}_en")
        override fun subscribeAll() {}
    }

    /** Each mapper once, from its constructor's mappers, as the component builds them. */
    private val built = HashMap<Class<*>, Any>()
    /**
     * Results are memoised in built. It picks the public, non-synthetic constructor with the most
     * parameters and no primitive ones, and builds each parameter the same way. A type with no
     * such constructor falls back to its static INSTANCE field, or else fails with AssertionError.
     * For example, a type with (A, B) and (A, B, Int) constructors skips the Int one and uses (A,
     * B).
     */
    private fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        // Arguments are passed in the constructor's parameter order.
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
    /**
     * Passed to the view model and read back by the tests through getFlag.
     */
    private val appSettings = BridgeHolder().apply { delegate = SettingsDataSource(settings) }

    /** The view model as the component builds it, on the stand-in, with clubs 2 and 5 subscribed. */
    private fun preferencesViewModel(): NotificationPreferencesViewModel {
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        // Comma-separated team ids; these become the selected clubs after loading.
        settings.putString("subscribed_clubs", "2,5")
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        // Put in built before build runs, so every mapper needing HttpServices gets this one,
        // built on the server's URLs.
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        val teams = build(TeamMappers::class.java)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100"))
        return NotificationPreferencesViewModel(
            NotificationParams(environment), NotificationParams(teams), SystemNotificationSettings(app), appSettings, urls,
            topics, RemoteConfig(remoteConfig),
        )
    }

    /** The state once the clubs have loaded, or failed to. */
    private fun loaded(viewModel: NotificationPreferencesViewModel): NotificationPreferencesState {
        // Tries up to 200 times, 50 ms apart. If the clubs are still loading after that, it
        // returns the last state anyway and leaves the assertions to fail.
        var state = viewModel.state as NotificationPreferencesState
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.state as NotificationPreferencesState
            if (!state.clubsState.isLoading) break
            Thread.sleep(50)
        }
        return state
    }

    @Test
    fun loadsTheClubsAndTogglesTheLatestNews() {
        val viewModel = preferencesViewModel()
        val state = loaded(viewModel)
        val clubs = state.clubsState.teams
        assertEquals(6, clubs.size)
        // Selected clubs are those listed in subscribed_clubs, in the list's order.
        assertEquals(listOf("2", "5"), clubs.filter(ClubItem::selected).map { it.teamId })

        viewModel.sendAction(LatestSwitchToggled.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((viewModel.state as NotificationPreferencesState).areLatestNotificationsEnabled)
        // The switch is stored under "general_notifications".
        assertTrue(appSettings.getFlag("general_notifications"))
        // Turning it on subscribes the GENERAL channel as a whole.
        assertEquals(listOf("+GENERAL"), calls)

        viewModel.sendAction(LatestSwitchToggled.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, (viewModel.state as NotificationPreferencesState).areLatestNotificationsEnabled)
        assertEquals(listOf("+GENERAL", "-GENERAL_en"), calls)
    }

    /** Saving the clubs sheet flips the clubs it names (LambdaDispatcher kind 2) and stores the subscribed ones. */
    @Test
    fun savingTheClubsSheetFlipsTheNamedClubs() {
        val viewModel = preferencesViewModel()
        val clubs = loaded(viewModel).clubsState.teams
        // The save action takes each item's id, not its teamId.
        val two = clubs.first { it.teamId == "2" }.id
        val three = clubs.first { it.teamId == "3" }.id

        // Club 2 was selected and is turned off, and club 3 was not and is turned on, leaving 3
        // and 5.
        viewModel.sendAction(OnClubsNotificationsSave(listOf(two, three)))
        shadowOf(Looper.getMainLooper()).idle()
        val saved = (viewModel.state as NotificationPreferencesState).clubsState.teams
        assertEquals(listOf("3", "5"), saved.filter(ClubItem::selected).map { it.teamId })
        // Saving keeps every club and their order.
        assertEquals(clubs.map { it.teamId }, saved.map { it.teamId })
        assertEquals("3,5", settings.getString("subscribed_clubs", null))
    }

    /** A teams load that fails shows its error with no clubs (LambdaDispatcher kind 1). */
    @Test
    fun aFailedTeamsLoadShowsTheErrorWithNoClubs() {
        // Stopped before the view model is built, so the teams load fails and reports Offline.
        server.stop()
        val clubsState = loaded(preferencesViewModel()).clubsState
        assertEquals(ErrorType.Offline, clubsState.error)
        assertEquals(emptyList<ClubItem>(), clubsState.teams)
    }
}
