/*
 * Composes the notification preferences screen over a StandInServer and checks that tapping
 * "Latest news" updates the view model and subscribes through TopicManager. The server's settings
 * are copied into the app's preferences before the URL builder is made, so requests reach that
 * server. TopicManager is replaced by an object that only records each call as text. TeamMappers
 * is built by reflection, using a cache that is pre-seeded with an HttpServices bound to these
 * URLs.
 */
package features

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.catalog.model.NotificationChannel2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.SettingsDataSource
import app.data.remote.HttpServices
import app.more.NotificationPreferencesState
import app.navigation.IntentFactory
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.tagmanager.NotificationParams
import com.drametor.spl.more.screens.NotificationPreferencesViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SettingsStore
import settings.SettingsStore as SystemNotificationSettings
import stubs.server.StandInServer
import testing.ComposeScreen
import topics.TopicManager
import urls.UrlBuilder

/** The notification preferences show their topics, and a topic's switch reaches the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPreferencesScreenTest {
    /**
     * Started when the test class is instantiated and stopped after each test, so every test gets
     * its own server.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    private val calls = mutableListOf<String>()
    /**
     * Subscriptions are recorded as "+name" and unsubscriptions as "-name". A channel's topics are
     * its name plus "_en", and subscribeAll does nothing, so only explicit calls appear in the
     * list.
     */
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
        // This picks the non-synthetic constructor with the most parameters, ignoring any that
        // take a primitive, since those cannot be built recursively. A type with no such
        // constructor falls back to the static INSTANCE field of a Kotlin object. If that is also
        // missing, getField throws and an AssertionError naming the type is raised instead.
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        // Each parameter type is built through the same cache, so a type shared by several mappers
        // is made once. A type already placed in the cache, such as HttpServices, is reused as is.
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    @Test
    fun togglingTheLatestNewsReachesTheViewModel() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        // Copied before EnvironmentRepository and UrlBuilder are created, so both are built from
        // the server's values.
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        // Seeded before build runs, so any mapper needing HttpServices gets this instance, bound
        // to the server's URLs.
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100"))
        val appSettings = BridgeHolder().apply { delegate = SettingsDataSource(settings) }
        val viewModel = NotificationPreferencesViewModel(
            NotificationParams(environment), NotificationParams(build(TeamMappers::class.java)), SystemNotificationSettings(app),
            appSettings, urls, topics, RemoteConfig(remoteConfig),
        )
        val screen = ComposeScreen {
            CompositionLocalProvider(
                ScoreQuery.query provides rememberNavController(),
                SquadQueries.secondary provides IntentFactory(LocalContext.current),
            ) { NotificationPreferencesScreen(viewModel) }
        }

        // "Fantasy" is the sign that the topics have loaded; the click comes only after it shows.
        assertTrue(screen.waitFor("Fantasy"))
        screen.click("Latest news")
        assertTrue((viewModel.state as NotificationPreferencesState).areLatestNotificationsEnabled)
        // Exactly one subscription and no unsubscription, so the switch caused a single call.
        assertEquals(listOf("+GENERAL"), calls)
    }
}
