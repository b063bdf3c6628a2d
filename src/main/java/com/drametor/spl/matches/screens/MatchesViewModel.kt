/*
 * Drives the match list screen: on creation it loads the competition's seasons, then the default
 * season's game weeks, picks one game week and loads its matches into the state. A successful
 * loadMatches schedules a one-minute polling job that refetches the same game week through
 * fetchMatches, and a failed matches load or a season switch stops polling through the delegated
 * scheduler's cancel. User actions arrive in handleAction as refreshes, pause and resume, game
 * week and season switches, and clicks that launch navigation tasks. Every read goes through
 * currentState, which casts the base state, so each reduceState must keep the matches state type.
 */
package com.drametor.spl.matches.screens

import app.bridge.BridgeHolder
import app.common.now
import app.common.schedulePolling
import app.common.toEpochMillis
import app.config3.RemoteConfig
import coroutines.RolloutScheduler
import coroutines.StringResource
import sources.DataSource
import com.pl.library.cms.nam.domain.di.DispatcherProvider
import gameweek.model.GameWeekInfoEntity
import gameweek.model.PlayerType as GameWeekStatus
import app.locale.isArabic
import urls.UrlBuilder as Localizer
import app.matches.MatchClick
import app.matches.MatchAction as MatchesAction
import app.matches.GoToGarreMex
import app.matches.GoToWebView
import app.matches.MatchesState as MatchesListScreenState
import app.matches.Pause
import app.matches.Refresh
import app.matches.Resume
import app.matches.GameWeekClick as SwitchGameWeek
import app.matches.SwitchSeason
import app.matches.TicketClick
import app.matchui.toMatchHeader
import errors.ErrorType
import wj.DataResult.Error as ResultError
import wj.DataResult.Success as ResultSuccess
import app.tagmanager.NotificationParams
import app.time.TimeStamp
import app.update.state.BaseViewModel
import app.update.state.Event
import app.matches.copy
import app.matches.matches
import app.matches.seasonId
import app.season.loadCompSeasons
import app.matches.selectedGameWeek
import gameweek.fetchGameWeeks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MatchesViewModel @Inject constructor(
    private val logger: BridgeHolder,
    private val preferences: NotificationParams,
    private val matchesRepository: DataSource,
    private val resourceProvider: StringResource,
    private val localizer: Localizer,
    config: NotificationParams,
    remoteConfigProvider: RemoteConfig,
    dispatcherProvider: DispatcherProvider,
    autoPollingHandler: RolloutScheduler,
) : BaseViewModel(), RolloutScheduler by autoPollingHandler {
    /**
     * Competition id used for the season list and for every season load; defaultEnd is the season
     * id of the first load, both read from remote config for the configured environment when the
     * view model is built.
     */
    private val defaultStart = remoteConfigProvider.getCompetitionId(config.getEnvironment())
    private val defaultEnd = remoteConfigProvider.getPrisaNixId(config.getEnvironment())
    /**
     * Casts the base view model's state on every read, so it fails if any reducer ever leaves a
     * state of another type.
     */
    private val currentState get() = state as MatchesListScreenState

    /** The competition shown (a reload's first load reads it). */
    val competitionId: Long? get() = currentState.competitionId

    /** The season a first load falls back to when the state has none. */
    val defaultSeasonId: Long get() = defaultEnd

    /** The app's lifecycle: polling resumes only while the app is in the foreground. */
    private val lifecycleState = ProcessLifecycleOwner.get().lifecycle.currentStateFlow

    /**
     * Polling is stopped by the cancel that the class takes from autoPollingHandler through
     * interface delegation.
     */
    private fun stopPolling() = cancel()

    /** Loads the selected game week's matches again, showing loading first when refresh is set. */
    private suspend fun load(refresh: Boolean) {
        if (refresh) reduceState { (this as MatchesListScreenState).copy(isLoading = true) }
        // Ids are read after the optional loading flag is set, so the reload uses whatever
        // competition, season and game week the state holds at that moment.
        val state = loadMatches(currentState.competitionId, currentState.seasonId, currentState.selectedGameWeek)
        reduceState { state }
    }

    init {
        // Runs off the main thread on the io dispatcher; seasons load before the first season
        // switch.
        scope.launch {
            withContext(dispatcherProvider.io) {
                // The season list first, so every later state copies it.
                loadSeasons()
                switchSeason(defaultEnd)
            }
        }
    }

    override fun initialState(): MatchesListScreenState =
        MatchesListScreenState(true, null, null, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null)

    /**
     * Used by the polling jobs with a game week id; unlike loadMatches it keeps isLoading and
     * error as they are on success and schedules nothing, so a poll never stacks another polling
     * job.
     */
    suspend fun fetchMatches(c: Long?, s: Long?, gw: Long?): MatchesListScreenState {
        if (c == null || s == null || gw == null) {
            return currentState.copy(isLoading = false, error = ErrorType.Unknown)
        }
        return when (val result = matchesRepository.loadMatches(c, s, gw, Locale.getDefault().isArabic())) {
            is ResultSuccess -> currentState.copy(
                matches = result.data.map { it.toMatchHeader(resourceProvider, localizer) }
            )
            is ResultError -> {
                // A failing poll stops polling instead of retrying every interval.
                stopPolling()
                currentState.copy(isLoading = false, error = result.error)
            }
        }
    }

    suspend fun loadMatches(
        competitionId: Long?,
        seasonId: Long?,
        gameWeek: GameWeekInfoEntity?,
    ): MatchesListScreenState {
        // Any missing id, such as no game week being found for a season, yields the Unknown error
        // state.
        if (competitionId == null || seasonId == null || gameWeek == null) {
            return currentState.copy(isLoading = false, error = ErrorType.Unknown)
        }
        return when (
            val result = matchesRepository.loadMatches(
                competitionId,
                seasonId,
                gameWeek.id,
                Locale.getDefault().isArabic(),
            )
        ) {
            is ResultSuccess -> {
                // Refresh the visible matches every minute while data loads successfully
                schedulePolling(60_000L, scope) {
                    // The state is read at each tick, so a game week switched after scheduling is
                    // the one refetched.
                    val state = currentState
                    val refreshed = fetchMatches(state.competitionId, state.seasonId, state.selectedGameWeek?.id)
                    reduceState { refreshed }
                }
                // Built from the state current after the network call, so changes made meanwhile,
                // such as the season list, are kept.
                currentState.copy(
                    isLoading = false,
                    error = null,
                    matches = result.data.map { it.toMatchHeader(resourceProvider, localizer) },
                    selectedGameWeek = gameWeek,
                )
            }
            is ResultError -> {
                stopPolling()
                currentState.copy(isLoading = false, error = result.error)
            }
        }
    }

    override suspend fun handleAction(action: Event) {
        when (action) {
            is Refresh -> load(true)
            is Pause -> stopPolling()
            is Resume -> if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                // Restarts polling with the scheduler's default interval, but only when the
                // process lifecycle is at least RESUMED.
                schedulePolling(scope = scope) {
                    val state = currentState
                    val refreshed = fetchMatches(state.competitionId, state.seasonId, state.selectedGameWeek?.id)
                    reduceState { refreshed }
                }
            }
            is SwitchGameWeek -> {
                // Before the first season load sets a competition, game week switches are ignored.
                val competitionId = currentState.competitionId ?: return
                val state = loadMatches(competitionId, currentState.seasonId, action.gameWeek)
                // Set again because loadMatches only sets the selected game week on success; this
                // keeps the tapped week selected even when its load fails.
                val newState = state.copy(selectedGameWeek = action.gameWeek)
                reduceState { newState }
            }
            is MatchClick -> launchTask { GoToGarreMex(action.matchId) }
            is TicketClick -> launchTask { GoToWebView(action.ticketUrl) }
            is SwitchSeason -> if (action.newSeason != currentState.seasonId) switchSeason(action.newSeason)
        }
    }

    /**
     * On a game week fetch error it returns an error state without loading matches or touching
     * polling.
     */
    suspend fun loadSeason(competitionId: Long, seasonId: Long): MatchesListScreenState =
        when (val result = preferences.gameWeekRepository.fetchGameWeeks(seasonId)) {
            is ResultError -> currentState.copy(isLoading = false, error = result.error)
            is ResultSuccess -> {
                val gameWeeks = result.data
                // Game weeks are stored before selection, so the screen can show them even if the
                // match load fails.
                reduceState { (this as MatchesListScreenState).copy(competitionId = competitionId, seasonId = seasonId, gameWeeks = gameWeeks) }
                // Keep the selected game week, else pick the current, running, next or last finished one
                val gameWeek = currentState.selectedGameWeek?.let { kept -> gameWeeks.firstOrNull { it.gameWeek == kept.gameWeek } }
                    ?: gameWeeks.firstOrNull {
                        // A week matches when now lies in its inclusive start..end window, e.g.
                        // start 1000, end 2000, now 2000 matches; a week with a missing start or
                        // end time is skipped.
                        val now = TimeStamp.now().toEpochMillis()
                        val start = it.startTime.millis ?: return@firstOrNull false
                        val end = it.endTime.millis ?: return@firstOrNull false
                        now in start..end
                    }
                    ?: gameWeeks.firstOrNull { it.status == GameWeekStatus.InProgress }
                    ?: gameWeeks.firstOrNull { it.status == GameWeekStatus.Upcoming }
                    ?: gameWeeks.lastOrNull { it.status == GameWeekStatus.Completed }

                // If no rule found a game week, gameWeek is null and loadMatches returns the
                // Unknown error state.
                loadMatches(competitionId, seasonId, gameWeek)
            }
        }

    suspend fun switchSeason(seasonId: Long) {
        // The new season id shows with loading at once, and polling stops so a poll of the old
        // season cannot overwrite the new one.
        reduceState { (this as MatchesListScreenState).copy(isLoading = true, seasonId = seasonId) }
        stopPolling()
        // The competition is always defaultStart, whatever competitionId the state holds.
        val state = loadSeason(defaultStart, seasonId)
        reduceState { state }
    }

    /**
     * The competition's seasons for the season selector, from the comp seasons use case ([logger]);
     * the list stays empty when they can't be had.
     */
    private suspend fun loadSeasons() {
        // Any failure to load seasons falls back to an empty list.
        val seasons = runCatching { logger.loadCompSeasons(defaultStart) }.getOrDefault(emptyList())
        reduceState { (this as MatchesListScreenState).copy(seasons = seasons) }
    }

    override fun onCleared() {
        // Stops polling when the view model is destroyed, so no job keeps updating a discarded
        // state.
        stopPolling()
    }
}
