package com.drametor.spl.match_centre.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.LineupMapperHolder
import app.auth.MatchMapperHolder
import app.auth.MatchRepository
import app.auth.StandingsMapperHolder
import app.auth.StatsMapperHolder
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.RetrofitProvider
import app.content2.ContentMapper
import app.content2.ContentMapper2
import app.data.remote.ApiService
import app.data.remote.HttpServices
import app.entity.StatusType
import app.entity.TimelineEventType
import app.garremex.GarreMexAction
import app.garremex.GarreMexEvent
import app.garremex.GarreMexUiState
import app.garremex.ViewModelActionFunction
import app.inject.MultiTypeRepoHolder
import app.tagmanager.NotificationParams
import app.update.state.ScreenState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import commentary.GenericTimelineItemUiState
import commentary.PlayerTimelineItemUiState
import coroutines.RolloutSchedulerImpl
import coroutines.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import sources.DataSource
import stubs.server.StandInServer
import urls.UrlBuilder

/** The match centre of a played match on the stand-in's data (header, line-ups, commentary), built as the component builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarreMexViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** Each mapper once, from its constructor's mappers, as the component builds them. */
    private val built = HashMap<Class<*>, Any>()
    private val building = ArrayList<Class<*>>()
    private fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        if (type in building) throw AssertionError("cycle: ${building.map { it.simpleName }} -> ${type.simpleName}")
        building.add(type)
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray()).also { building.remove(type) }
    })

    private fun <T : Any> await(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The app's URLs on the stand-in, as viewModel() sets them. */
    internal lateinit var urls: UrlBuilder

    /** The view model of match 1001, as the component builds it (GarreMexScreenTest shows it too). */
    internal fun viewModel(): GarreMexViewModel {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        built[UrlBuilder::class.java] = urls
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        built[ContentMapper2::class.java] = ContentMapper2(10)
        built[ContentMapper::class.java] = ContentMapper(
            urls, ContentMapper2(1), ContentMapper2(3), ContentMapper2(4), ContentMapper2(6), ContentMapper2(7), ContentMapper2(8), ContentMapper2(9), 0
        )
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The team colours as the app's remote config defaults give them (res/xml/remote_config_defaults.xml).
        val colours = """{"1":"#C8102E","2":"#1D428A","3":"#6CABDD","4":"#FDB913","5":"#034694","6":"#7A263A"}"""
        remoteConfig.setDefaultsAsync(
            mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100", "teamColors" to colours, "teamColorsDebug" to colours)
        )
        val dispatchers = DispatcherProvider2()
        val matches = build(MatchRepository::class.java)
        return GarreMexViewModel(
            NotificationParams(environment),
            DataSource().apply { source = matches },
            DataSource().apply { source = build(StandingsMapperHolder::class.java) },
            NotificationParams(build(TeamMappers::class.java), 19),
            BridgeHolder().apply { delegate = matches },
            // The related content call reads only the content API client.
            MultiTypeRepoHolder(RetrofitProvider(ApiService(urls, EngineBuilder()), null)),
            BridgeHolder().apply { delegate = build(StatsMapperHolder::class.java) },
            DataSource().apply { source = build(LineupMapperHolder::class.java) },
            NotificationParams(build(MatchMapperHolder::class.java), 18),
            RemoteConfig(remoteConfig), urls, StringResource { id, args -> app.getString(id, *args) }, dispatchers,
            RolloutSchedulerImpl(dispatchers), SavedStateHandle(mapOf("match_id" to "1001"))
        )
    }

    @Test
    fun aPlayedMatchShowsItsHeaderAndBackNavigates() {
        val viewModel = viewModel()

        // Match 1001: Riverside FC 2-1 Eastport Rovers, 1-1 at half time, played at Riverside Stadium.
        val header = await {
            (viewModel.state as GarreMexUiState).takeIf { it.screenState == ScreenState.Content && it.matchHeaderUiState.venueName.isNotEmpty() }
        }.matchHeaderUiState
        assertEquals("Riverside FC", header.homeTeam!!.name)
        assertEquals("Eastport Rovers", header.awayTeam!!.name)
        assertEquals(2, header.homeTeam!!.score)
        assertEquals(StatusType.Completed, header.status)
        assertEquals("FT", header.clock)
        assertEquals("HT 1 - 1", header.halfTimeScore)
        assertEquals("Riverside Stadium", header.venueName)
        assertEquals(12000, header.attendance)
        // Each side in the remote config's colour (Riverside FC's "1": #C8102E, Eastport Rovers' "6": #7A263A).
        assertEquals(android.graphics.Color.parseColor("#C8102E"), header.homeTeam!!.colour)
        assertEquals(android.graphics.Color.parseColor("#7A263A"), header.awayTeam!!.colour)

        // Its line-ups, and its commentary newest first: the booking, the goal with its assist, the kick off.
        val loaded = await { (viewModel.state as GarreMexUiState).takeIf { it.timelineUiState.items.size == 3 } }
        assertEquals(listOf("Adam Hill", "Ben Stone"), loaded.lineupsUiState.homeLineup.starters.map { it.name })
        assertEquals(listOf("Carl Reed"), loaded.lineupsUiState.homeLineup.substitutes.map { it.name })
        val (booking, goal, kickOff) = loaded.timelineUiState.items
        assertEquals("Saleh", (booking as PlayerTimelineItemUiState).mainPlayer.lastName)
        assertEquals(TimelineEventType.GOAL, (goal as PlayerTimelineItemUiState).type)
        assertEquals("Adam", goal.mainPlayer.firstName)
        assertEquals("Stone", goal.auxPlayer.lastName)
        assertEquals("Kick off.", (kickOff as GenericTimelineItemUiState).description)

        // The head to head (Riverside FC won the one meeting) and the season's table.
        val stats = await { (viewModel.state as GarreMexUiState).takeIf { it.standingsUiState.table.isNotEmpty() || it.standingsUiState.error != null } }
        assertEquals(null, stats.standingsUiState.error)
        // The stats tab's sides as the first commit's TeamUiEntityMapper builds them: club name and colour.
        assertEquals("Riverside FC", stats.statsUiState.homeTeam.abbr)
        assertEquals(android.graphics.Color.parseColor("#7A263A"), stats.statsUiState.awayTeam.color)
        val comparison = stats.statsUiState.headToHead.comparison
        assertEquals(1, comparison.homeWins)
        assertEquals(0, comparison.awayWins)

        viewModel.sendAction(GarreMexAction.BackClicked())
        assertEquals(GarreMexEvent.NavigateBack, await { viewModel.actionChannel.tryReceive().getOrNull() })
        viewModel.onCleared()
    }

    @Test
    fun aPlayedMatchsLineupsCarryTheFantasyPointsOfItsGameWeek() {
        val viewModel = viewModel()

        // Match 1001 was played in game week 1: each line-up player's points of that week, from the fantasy
        // integration origin (the stand-in under the "INTEGRATION" base URL), by the player's Opta id.
        val lineups = await { (viewModel.state as GarreMexUiState).lineupsUiState.takeIf { it.homeLineup.starters.any { p -> p.score != null } } }
        assertEquals(listOf(9, 8), lineups.homeLineup.starters.map { it.score })
        assertEquals(listOf(1), lineups.homeLineup.substitutes.map { it.score })
        assertEquals(listOf(1, 7), lineups.awayLineup.starters.map { it.score })
        viewModel.onCleared()
    }

    @Test
    fun leavingTheMatchCentreStopsItsPoll() {
        val viewModel = viewModel()

        // Once the match has loaded, the view model polls it every minute; the screen's pause action (the first
        // commit's ViewModelActionFunction kind 1, sent when the match centre leaves composition) stops the poll.
        await { viewModel.pollingState.value.takeIf { it.isPolling } }
        ViewModelActionFunction(viewModel, 1).invoke()
        await { viewModel.pollingState.value.takeIf { !it.isPolling } }
        viewModel.onCleared()
    }

    @Test
    fun comingBackToTheMatchCentrePollsAgain() {
        val viewModel = viewModel()

        // Leaving stops the poll (kind 1); coming back (kind 0, the resume action) starts it again.
        await { viewModel.pollingState.value.takeIf { it.isPolling } }
        ViewModelActionFunction(viewModel, 1).invoke()
        await { viewModel.pollingState.value.takeIf { !it.isPolling } }
        ViewModelActionFunction(viewModel, 0).invoke()
        await { viewModel.pollingState.value.takeIf { it.isPolling } }
        viewModel.onCleared()
    }
}
