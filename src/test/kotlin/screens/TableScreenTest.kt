package screens

import app.auth.SeasonManager
import app.bridge.BridgeHolder
import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import app.auth.MatchRepository
import app.auth.StandingsMapperHolder
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content2.ContentMapper2
import app.data.remote.HttpServices
import app.mapping.sport.CompetitionMapper
import app.matchui.UiUtils
import app.navigation.locals.TableQuery
import app.player.compose.ComponentsKt
import app.tagmanager.NotificationParams
import com.drametor.spl.table.screens.TableViewModel
import app.table.TableState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import coroutines.RolloutSchedulerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import prefs.SettingsStore
import sources.DataSource
import stubs.server.StandInServer
import testing.ComposeScreen
import urls.UrlBuilder
import java.util.Locale

/** The table screen shows the stand-in's standings and a team's row opens the team's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TableScreenTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** Each mapper once, from its constructor's mappers, as the component builds them. */
    private val built = HashMap<Class<*>, Any>()
    /**
     * Returns the cached instance, or makes one from the public non-synthetic constructor with the
     * most parameters, building each parameter the same way first. A type with no such constructor
     * falls back to its static INSTANCE field (a Kotlin object), and otherwise the test fails.
     * Entries put into built beforehand win over reflection, since getOrPut returns them
     * unchanged.
     */
    private fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        // Constructors taking a primitive are skipped, because build() has no value to give for an
        // Int or a Boolean.
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    private lateinit var urls: UrlBuilder

    /** The view model as the component builds it, on the stand-in. */
    private fun viewModel(): TableViewModel {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        // Built with a number argument, which build() can't supply.
        built[ContentMapper2::class.java] = ContentMapper2(10)
        val standings = DataSource().apply { source = StandingsMapperHolder(build(HttpServices::class.java), build(CompetitionMapper::class.java)) }
        val matches = DataSource().apply { source = build(MatchRepository::class.java) }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100"))
        val dispatchers = DispatcherProvider2()
        return TableViewModel(
            BridgeHolder(build(SeasonManager::class.java)), standings, matches, NotificationParams(environment), dispatchers, RemoteConfig(remoteConfig),
            RolloutSchedulerImpl(dispatchers),
        )
    }

    @Test
    fun showsTheTableAndOpensATeamPage() {
        val viewModel = viewModel()

        val screen = ComposeScreen { CompositionLocalProvider(TableQuery.query provides urls) { TableScreen(viewModel) } }
        assertTrue(screen.texts().toString(), screen.waitFor("Riverside FC"))
        // The summary view's header (StickyHeaderContent kind 2) once the rows show.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Pos", "Club", "Pl", "GD", "Pts")))
        screen.click("Riverside FC")
        // Gives the click time to start the team page's activity before that activity is read.
        screen.settle(1000)
        // The expected page is made from team id "1", the slugified team name and the default
        // locale's language, composed by the same URL builder.
        val page = urls.teamDataUrl("1", ComponentsKt.slugify("Riverside FC"), UiUtils.toLanguageEnum(Locale.getDefault()))
        assertEquals(page, shadowOf(screen.activity).nextStartedActivity?.dataString)
        viewModel.cancel()
    }

    /** The selector shows the current season; picking the previous one shows its table. */
    @Test
    fun pickingASeasonShowsItsTable() {
        val viewModel = viewModel()
        val screen = ComposeScreen { CompositionLocalProvider(TableQuery.query provides urls) { TableScreen(viewModel) } }
        assertTrue(screen.texts().toString(), screen.waitFor("2024/25"))
        // The season dropdown's menu is a popup, which asks for a frame on every frame: while it shows,
        // frames come as the test's clock moves, not each at once.
        ShadowChoreographer.setPaused(true)
        // Opens the menu on the current season, then picks the previous one, both while frames are
        // paused.
        screen.click("2024/25")
        screen.click("2023/24")
        ShadowChoreographer.setPaused(false)
        assertTrue(screen.texts().toString(), screen.waitFor("2023/24"))
        assertTrue(screen.waitFor("Riverside FC"))
        // The pick must reach the view model's state as well as the label.
        assertEquals(99L, (viewModel.state as TableState).selectedSeasonId)
        viewModel.cancel()
    }
}
