/*
 * Shows a paged team stats ranking. At creation it reads a team id from remote config, sets the
 * shared filter selection to Team and subscribes to that selection. From then on, every Team
 * selection event resets paging and reloads the first page with the loading flag set. Load-more
 * requests the next page and appends its teams, while the filter-button and team-click actions
 * become stats hub events. pageIndex is shared by all of these paths, so it must be reset before
 * any first-page load.
 */
package com.drametor.spl.stats_hub.screens

import app.update.state.Event as Action
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.clientconfig.DispatcherProvider2
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.config3.RemoteConfig as RemoteConfigProvider
import app.repository.SeasonStatsRepository
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.TypeSelection
import app.checks.AllFiltersButtonClicked
import app.checks.OnLoadMoreClickedStats
import statshub.OnTeamClicked
import app.checks.RefreshStats
import app.checks.ResetFiltersButtonClicked
import app.checks.PlayersAction as StatsAction
import statshub.StatsHubEvent
import app.checks.TeamStatsScreenState
import app.tagmanager.NotificationParams
import app.bridge.BridgeHolder as TeamStatsUseCase
import urls.UrlBuilder

class TeamStatsViewModel(
    notificationParams: NotificationParams,
    private val urlBuilder: UrlBuilder,
    private val teamStatsUseCase: TeamStatsUseCase,
    remoteConfigProvider: RemoteConfigProvider,
    private val dispatcherProvider: DispatcherProvider2,
    private val teamRepository: SeasonStatsRepository
) : BaseViewModel() {
    /**
     * Zero-based page of the ranking. Refresh, reset and a Team selection set it back to 0, and
     * load-more increments it before requesting, so the first load-more asks for page 1.
     */
    private var pageIndex = 0
    private val teamId: Long

    init {
        teamId = remoteConfigProvider.getPrisaNixId(
            notificationParams.getEnvironment()
        )

        TypeSelection.setSelection(StatsFilterType.Team)

        // Every Team selection event runs refreshTeamStats, which reloads the first page on the io
        // dispatcher.
        TypeSelection.selection
            .filter { (it as StatsFilterEvent).type == StatsFilterType.Team }
            .onEach { refreshTeamStats(this@TeamStatsViewModel) }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)

        flow { emit(teamRepository.getStats()) }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)
    }

    override fun initialState(): HomeScreenState = TeamStatsState()

    override suspend fun handleAction(action: Action) {
        val teamAction = action as StatsAction
        when {
            // Refresh restarts paging at the first page.
            teamAction == RefreshStats.INSTANCE -> {
                pageIndex = 0
                setLoading(true)
            }
            teamAction == OnLoadMoreClickedStats.INSTANCE -> {
                // The next page's teams are appended to the current list.
                pageIndex++
                flow { emit(teamStatsUseCase.loadByID(pagingIndex = pageIndex, id = teamId)) }
                    .onEach { teams -> reduceState { (this as TeamStatsScreenState).copy(teams = this.teams + teams) } }
                    .flowOn(dispatcherProvider.io)
                    .launchIn(scope)
            }
            teamAction == AllFiltersButtonClicked.INSTANCE -> sendEvent { StatsHubEvent.OpenFilters }
            // Reset puts the shared selection back to Team and restarts paging, but this branch
            // does not request any teams itself.
            teamAction == ResetFiltersButtonClicked.INSTANCE -> {
                TypeSelection.setSelection(StatsFilterType.Team)
                pageIndex = 0
            }
            // The clicked team's id and name are passed on in the OpenTeam event.
            teamAction is OnTeamClicked -> sendEvent { StatsHubEvent.OpenTeam(teamAction.id, teamAction.name) }
        }
    }

    companion object {
        fun refreshTeamStats(model: TeamStatsViewModel) {
            // The loading flag is set before the request starts and is cleared in the same reduce
            // that stores the teams. A new ranking starts again at the first page.
            model.pageIndex = 0
            model.reduceState { (this as TeamStatsScreenState).copy(isLoading = true) }
            // Unlike load-more, the result replaces the team list, so earlier pages are dropped
            // when a new ranking loads.
            flow { emit(model.teamStatsUseCase.loadByID(pagingIndex = model.pageIndex, id = model.teamId)) }
                .onEach { teams -> model.reduceState { (this as TeamStatsScreenState).copy(isLoading = false, teams = teams) } }
                .flowOn(model.dispatcherProvider.io)
                .launchIn(model.scope)
        }
    }
}
