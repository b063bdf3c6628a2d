/*
 * Drives the league table screen. It loads the competition's seasons and the standings for the
 * competition and season ids read from remote config, along with a flag for whether any match is
 * live. loadTable builds a new table state from the current one without applying it, so each
 * caller must reduce the returned state itself. While the current season is shown, a successful
 * load schedules auto-polling through the injected polling handler, and a failed load or a Pause
 * cancels it. Season switches, the live toggle, refresh and resume all route back through
 * loadTable.
 */
package com.drametor.spl.table.screens

import app.update.state.Action
import app.update.state.Event
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.clientconfig.DispatcherProvider2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.isArabic
import app.entity.StatusType as MatchStatus
import polling.AutoPollingHandler
import app.config3.RemoteConfig as RemoteConfigProvider
import sources.DataSource as TableRepository
import errors.ErrorType
import wj.DataResult.Error as Failure
import wj.DataResult.Success
import standings.StandingsEntity
import standings.StandingsEntryEntity
import app.table.OnLiveToggleClicked
import app.table.OnTeamClicked
import app.table.Pause
import app.table.Refresh
import app.table.Resume
import app.table.SwitchSeason
import app.table.TableAction
import app.table.GoToCustomTabsWebView
import app.table.copy
import app.table.tableStateOf
import kotlinx.coroutines.flow.StateFlow
import app.table.TableState
import app.tagmanager.NotificationParams
import urls.UrlBuilder
import app.bridge.BridgeHolder
import app.season.loadCompSeasons
import util.dataOrNull
import java.util.Locale

/**
 * The class is itself an AutoPollingHandler, and it forwards schedule and cancel to the injected
 * handler, so all of its polling goes through that one instance.
 */
class TableViewModel(
    private val compSeasonsUseCase: BridgeHolder,
    private val tableRepository: TableRepository,
    private val tableRepositoryAlt: TableRepository,
    notificationParams: NotificationParams,
    dispatcherProvider: DispatcherProvider2,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val autoPollingHandler: AutoPollingHandler
) : BaseViewModel(), AutoPollingHandler {

    /**
     * Competition id read from remote config for the current environment; it is used when the
     * state has no competition yet.
     */
    private val leagueId: Long
    /**
     * The current season's id; loads of this season are the only ones that start polling.
     */
    private val seasonId: Long

    /** The competition the table shows (a reload's first load reads it). */
    val competitionId: Long get() = leagueId

    /** The season a first load falls back to when the state has none. */
    val defaultSeasonId: Long get() = seasonId

    init {
        leagueId = remoteConfigProvider.getCompetitionId(notificationParams.getEnvironment())
        seasonId = remoteConfigProvider.getPrisaNixId(notificationParams.getEnvironment())
        scope.launch {
            // Both loads run on the io dispatcher, and only the table state returned by loadTable
            // is applied afterwards.
            val tableState = withContext(dispatcherProvider.io) {
                // The season list first, so the table's state copies it.
                loadSeasons()
                loadTable(compID = leagueId, seasonID = seasonId)
            }
            reduceState { tableState }
        }
    }

    /**
     * The competition's seasons for the season selector, from the comp seasons use case; the list
     * stays empty when they can't be had.
     */
    private suspend fun loadSeasons() {
        // Any exception from the use case yields an empty season list instead of failing the first
        // load.
        val seasons = runCatching { compSeasonsUseCase.loadCompSeasons(leagueId) }.getOrDefault(emptyList())
        reduceState { (this as TableState).copy(seasons = seasons) }
    }

    override fun cancel() {
        autoPollingHandler.cancel()
    }

    override fun schedule(
        initialDelay: Long,
        interval: Long,
        scope: CoroutineScope,
        block: suspend () -> Unit
    ) {
        autoPollingHandler.schedule(initialDelay, interval, scope, block)
    }

    /**
     * Stopping the screen stops polling.
     */
    override fun onStopped() {
        cancel()
    }

    /**
     * The screen starts out loading, with null ids, which stay null until a load succeeds.
     */
    override fun initialState(): HomeScreenState = tableStateOf(
        isLoading = true,
        error = null,
        competitionId = null,
        selectedSeasonId = null,
        isLiveToggleChecked = false,
        isLiveMatchCurrentlyPlaying = false,
        seasons = listOf(),
        data = emptyList(),
        promotionCount = 0,
        relegationCount = 0,
    )

    override suspend fun handleAction(action: Event) {
        val tableAction = action as TableAction
        handleEvent(tableAction)
    }

    /**
     * Returns a state without applying it. A null competition or season gives a non-loading state
     * with an Unknown error and no request at all.
     */
    suspend fun loadTable(compID: Long?, seasonID: Long?): TableState {
        if (compID == null || seasonID == null) {
            return (state as TableState).copy(isLoading = false, error = ErrorType.Unknown)
        }
        // If the state is still loading, any pending poll is cancelled before the new requests go
        // out.
        if ((liveState.value).isLoading) {
            cancel()
        }
        val liveMatches = tableRepositoryAlt.loadMatches(compID, seasonID, MatchStatus.Live, true)
        // The live flag is true only when the live-match request returns a non-empty collection;
        // an error or empty data gives false.
        val isLiveMatchCurrentlyPlaying = !(liveMatches.dataOrNull() as Collection<*>?).isNullOrEmpty()
        val isArabic = Locale.getDefault().isArabic()
        // The request uses the live toggle's value as it stands in the state when the call is
        // made.
        val response = tableRepository.loadTable(
            competition = compID,
            season = seasonID,
            isLive = (state as TableState).isLiveToggleChecked,
            isArabic = isArabic
        )
        return when (response) {
            is Success -> {
                val table = response.data as StandingsEntity
                // Poll for updates only while the current season is shown
                if (seasonID == seasonId) {
                    // Polling starts after a 60000 ms delay, with the interval taken from the
                    // handler's default. Each tick reloads the season and competition held in the
                    // state at that moment.
                    schedule(60000L, scope = scope) {
                        val refreshed = loadTable(
                            compID = (state as TableState).competitionId,
                            seasonID = (state as TableState).selectedSeasonId
                        )
                        reduceState { refreshed }
                    }
                }
                (state as TableState).copy(
                    isLoading = false,
                    error = null,
                    competitionId = compID,
                    selectedSeasonId = seasonID,
                    isLiveMatchCurrentlyPlaying = isLiveMatchCurrentlyPlaying,
                    data = table.tables.firstOrNull()?.entries ?: emptyList<StandingsEntryEntity>(),
                    promotionCount = remoteConfigProvider.promotionCount,
                    relegationCount = remoteConfigProvider.relegationCount,
                )
            }
            is Failure -> {
                // On failure, polling stops and the previous data stays, with the error set and
                // loading cleared.
                cancel()
                (state as TableState).copy(isLoading = false, error = response.error)
            }
        }
    }

    suspend fun handleEvent(event: TableAction) {
        when (event) {
            is Refresh -> setLoading(true)
            is Pause -> cancel()
            is Resume -> {
                // Resume restarts polling only while the state is marked as loading, and it falls
                // back to the config ids when the state has none.
                if ((liveState.value).isLoading) {
                    schedule(scope = scope) {
                        val refreshed = loadTable(
                            compID = (state as TableState).competitionId ?: leagueId,
                            seasonID = (state as TableState).selectedSeasonId ?: seasonId
                        )
                        reduceState { refreshed }
                    }
                }
            }
            is SwitchSeason -> {
                // A switch reloads only when no season is selected yet or the season differs. For
                // example, with season 5 selected, SwitchSeason(5) does nothing, while
                // SwitchSeason(6) reloads.
                if ((state as TableState).selectedSeasonId == null || event.newSeason != (state as TableState).selectedSeasonId) {
                    reloadTable(this, event.newSeason)
                }
            }
            is OnLiveToggleClicked -> {
                // The toggle is stored before loading because loadTable reads isLiveToggleChecked
                // from the state.
                reduceState { (this as TableState).copy(isLiveToggleChecked = event.isChecked) }
                val tableState = loadTable(
                    compID = leagueId,
                    seasonID = (state as TableState).selectedSeasonId ?: seasonId
                )
                reduceState { tableState }
            }
            is OnTeamClicked -> launchTask { GoToCustomTabsWebView(event.pageUrl) }
        }
    }

    suspend fun reloadTable(h: TableViewModel, seasonID: Long) {
        // The chosen season is stored and loading is shown before the request. If no load has
        // succeeded yet, the state's competition id is still null, so loadTable returns an Unknown
        // error.
        h.reduceState { (this as TableState).copy(isLoading = true, selectedSeasonId = seasonID) }
        val loadingState = h.loadTable(
            compID = (h.state as TableState).competitionId,
            seasonID = seasonID
        )
        h.reduceState { loadingState }
    }

    /** The table's state as it stands, read for its loading flag. */
    @Suppress("UNCHECKED_CAST")
    private val liveState get() = stateFlow as StateFlow<TableState>

    /**
     * Shows the table loading with no error and loads it again: the shown season, or the current
     * one when none is shown yet.
     */
    private suspend fun setLoading(isLoading: Boolean) {
        reduceState { (this as TableState).copy(isLoading = isLoading, error = null) }
        // Passing false only clears the error and the loading flag without starting any request.
        if (isLoading) {
            val tableState = loadTable(compID = leagueId, seasonID = (state as TableState).selectedSeasonId ?: seasonId)
            reduceState { tableState }
        }
    }

    companion object {
        /**
         * Unlike loadTable, this only replaces the table data: it leaves loading, error, the live
         * flag and polling untouched and keeps the old entries when the response carries no data.
         */
        suspend fun loadTableState(h: TableViewModel, _leagueId: Long?, _seasonId: Long?): TableState {
            if (_leagueId == null || _seasonId == null) {
                return (h.state as TableState).copy(isLoading = false, error = ErrorType.Unknown)
            }
            val isArabic = Locale.getDefault().isArabic()
            val response = h.tableRepository.loadTable(
                competition = _leagueId,
                season = _seasonId,
                isArabic = isArabic
            )
            val table = response.dataOrNull() as StandingsEntity?
            return (h.state as TableState).copy(
                data = table?.tables?.firstOrNull()?.entries ?: (h.state as TableState).data
            )
        }
    }
}
