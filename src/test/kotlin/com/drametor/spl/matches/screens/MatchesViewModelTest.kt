/*
 * Builds MatchesViewModel with its whole mapper graph created by hand, a MatchRepository over
 * HttpServices aimed at a freshly started StandInServer, and remote config defaults for
 * competition 1 and season 100. The test sends GameWeekClick, SwitchSeason and MatchClick in turn.
 * After each one, awaitState pumps the main looper until the state meets a condition, and the
 * assertions check the selected season, game week and rows. The last step reads the match-centre
 * navigation effect from actionChannel. The server lives for one test instance, and stop() ends it
 * after the test.
 */
package com.drametor.spl.matches.screens

import android.app.Application
import app.auth.GameWeekHolder
import app.auth.MatchRepository
import app.bridge.BridgeHolder
import app.auth.SeasonManager
import app.fantasy.mapping.FantasyEntityMapper
import gameweek.mapper.GameWeekInfoMapper
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content2.ContentMapper2
import app.data.remote.HttpServices
import app.mapper2.AggregateDetailsMapper
import app.mapper2.ClockMapper
import app.mapper2.CompetitionPhaseMapper
import app.mapper2.GameWeekMapper
import app.mapper2.MatchEventMapper
import app.mapper2.MatchEventsMapper
import app.mapper2.MatchLiveEventMapper
import app.mapper2.MatchLiveMapper
import app.mapper2.MatchMapper
import app.mapper2.MatchResultMapper
import app.mapper2.PlayerBasicMapper
import app.mapper2.PlayerHistoryEntryMapper
import app.mapper2.ResultMapper
import app.mapper2.SeasonMapper
import app.mapper2.TeamSheetMapper
import app.mapper2.TeamSummaryMapper
import app.mapper2.TeamSummaryMapper2
import app.mapping2.AltIdConverter
import app.mapping2.TeamMapper
import app.match.ui.MatchRowUiEntity
import app.matches.GameWeekClick
import app.matches.GoToGarreMex
import app.matches.MatchClick
import app.matches.MatchesState
import app.matches.SwitchSeason
import app.player.mapper.PlayerMapper
import app.tagmanager.NotificationParams
import coroutines.RolloutSchedulerImpl
import coroutines.StringResource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import gameweek.mapper.CurrentGameWeekMapper
import gameweek.model.GameWeekInfoEntity
import android.os.Looper
import mapper.AddressMapper
import mapper.AltIdMapper
import mapper.CoordinatesMapper
import mapper.CountryMapper
import mapper.LocationMapper
import mapper.MeasurementMapper
import mapper.PhotoMapper
import mapper.PostalAddressMapper
import mapper.SdpDateMapper
import matches.MatchTeamMapper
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
import ui.player.PlayerHistoryMapper
import ui.player.PlayerHistoryTeamMapper
import ui.player.TeamStyleMapper
import urls.UrlBuilder
import app.mapper2.PlayerMapper as TeamSheetPlayerMapper

/**
 * The matches list on the stand-in's data: the current game week of the configured season first,
 * then the chosen game week and season, and a tapped match opens the match centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchesViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    internal fun viewModel(): MatchesViewModel {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        // These are written before EnvironmentRepository and UrlBuilder are made from the store.
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        // One HttpServices serves the repository, SeasonManager and GameWeekHolder alike.
        val http = HttpServices(urls, EngineBuilder())
        // The mappers as the component builds them.
        val altIds = AltIdMapper()
        val dates = SdpDateMapper()
        val countries = CountryMapper()
        val births = AddressMapper(countries, dates)
        val names = PostalAddressMapper()
        val grounds = LocationMapper(altIds, CoordinatesMapper())
        val teams = TeamMapper(altIds, AltIdConverter(altIds), grounds)
        // gameWeekInfo, a PlayerMapper with a PhotoMapper, is passed to CurrentGameWeekMapper,
        // GameWeekInfoMapper and GameWeekHolder.
        val gameWeekInfo = PlayerMapper(altIds, PhotoMapper())
        val seasons = CurrentGameWeekMapper(altIds, gameWeekInfo)
        val events = MatchEventMapper(ClockMapper(), CoordinatesMapper(), ResultMapper(), MeasurementMapper())
        val history = PlayerHistoryMapper(PlayerHistoryTeamMapper(dates, PlayerHistoryEntryMapper(SeasonMapper(seasons)), teams))
        val players = TeamSheetPlayerMapper(altIds, births, teams, dates, TeamStyleMapper(), names, countries, history)
        // The same MatchMapper is handed to MatchResultMapper and MatchLiveMapper, so all three
        // build matches from one set of mappers.
        val matchMapper = MatchMapper(
            AggregateDetailsMapper(), altIds, ClockMapper(), events, GameWeekMapper(seasons, CompetitionPhaseMapper()),
            grounds, ResultMapper(), PhotoMapper(), PlayerBasicMapper(altIds, births, names), MatchEventsMapper(events),
            TeamSheetMapper(TeamSummaryMapper(), players), MatchTeamMapper(teams),
        )
        val repository = MatchRepository(
            http, matchMapper, MatchResultMapper(matchMapper, TeamSummaryMapper2(teams)),
            MatchLiveMapper(matchMapper, MatchLiveEventMapper(ContentMapper2(10), ClockMapper())),
        )
        val matches = DataSource().also { it.source = repository }
        // The in-app defaults the component sets (res/xml/remote_config_defaults.xml) for the dev environment.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Season id 100 set here is the season the first loaded state is asserted to select.
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to 1, "currentPrisaNixIdDev" to 100))
        // Resolves a string resource id through the application, formatting it with args.
        val strings = StringResource { id, args -> app.getString(id, *args) }
        // Arguments follow the view model's constructor order. The season manager and game-week
        // holder share http and gameWeekInfo with the repository's mapper graph.
        return MatchesViewModel(
            // The comp seasons use case: the season manager (its seasons from the stand-in) in a BridgeHolder.
            BridgeHolder(SeasonManager(http, GameWeekInfoMapper(altIds, FantasyEntityMapper(altIds), gameWeekInfo))),
            NotificationParams(GameWeekHolder(http, gameWeekInfo)), matches, strings, urls,
            NotificationParams(environment), RemoteConfig(remoteConfig), DispatcherProvider2(),
            RolloutSchedulerImpl(DispatcherProvider2()),
        )
    }

    /** Runs the main looper (the view model's scope) until [get] gives a value, for at most 10 s. */
    private fun <T : Any> await(seen: () -> Any? = { null }, get: () -> T?): T {
        // Returns the first non-null value get gives. On timeout the message includes seen(),
        // which defaults to null.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            // Leaves other threads time to progress between idles.
            Thread.sleep(10)
        }
        throw AssertionError("timed out; last seen: ${seen()}")
    }

    /**
     * Waits for a MatchesState that passes check. On timeout the error shows its loading flag,
     * error, season, week and row count.
     */
    private fun MatchesViewModel.awaitState(check: (MatchesState) -> Boolean) =
        await({ (state as MatchesState).let { "loading=${it.isLoading} error=${it.error} season=${it.selectedSeasonId} week=${it.gameWeekSelected} rows=${it.data.size}" } }) {
            (state as MatchesState).takeIf(check)
        }

    /**
     * Casts every data item, so it throws if the list holds anything other than MatchRowUiEntity.
     */
    private fun MatchesState.rows() = data.map { it as MatchRowUiEntity }

    @Test
    fun gameWeeksAndSeasonsSwitchAndAMatchOpensTheMatchCentre() {
        val viewModel = viewModel()
        // Season 100 is running its game week 4.
        var state = viewModel.awaitState { !it.isLoading && it.data.isNotEmpty() }
        assertEquals(100L, state.selectedSeasonId)
        assertEquals(4, state.gameWeekSelected!!.gameWeek)
        // The set is {4} only when every row is in week 4; the wait above made sure there is at
        // least one row.
        assertEquals(setOf(4), state.rows().map { it.currentGameWeek }.toSet())

        // first throws if the state lists no game week numbered 1.
        val first = state.gameWeeks.map { it as GameWeekInfoEntity }.first { it.gameWeek == 1 }
        viewModel.sendAction(GameWeekClick(first))
        // Both conditions are waited for because the selection can change before the week's rows
        // do. all() is true on an empty list, which the size check below catches.
        state = viewModel.awaitState { it.gameWeekSelected == first && it.rows().all { row -> row.currentGameWeek == 1 } }
        assertEquals(3, state.rows().size)

        // Another season keeps the chosen game week's number.
        viewModel.sendAction(SwitchSeason(99))
        // The season id alone could match while the old rows are still shown, so this also waits
        // for loading to end with rows present.
        state = viewModel.awaitState { !it.isLoading && it.selectedSeasonId == 99L && it.data.isNotEmpty() }
        // Week number 1 carries over, giving season 99's week with id 991.
        assertEquals(991L, state.gameWeekSelected!!.id)
        assertEquals(setOf(1), state.rows().map { it.currentGameWeek }.toSet())

        val match = state.rows().first().matchId
        viewModel.sendAction(MatchClick(match))
        // tryReceive yields null while the channel is empty, so await keeps pumping the looper
        // until the effect is sent.
        val effect = await { viewModel.actionChannel.tryReceive().getOrNull() }
        assertEquals(GoToGarreMex(match), effect)
        viewModel.onCleared()
    }
}
