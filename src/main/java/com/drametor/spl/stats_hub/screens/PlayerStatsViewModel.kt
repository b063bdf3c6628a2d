/*
 * Backs the player stats screen and keeps its shown filter in sync with the shared TypeSelection
 * object. Construction selects the Player filter type, then collects TypeSelection.flow so that
 * each new selection calls refresh. refresh copies the player stat filter into state, maps the
 * selection and season through filterMapper, and then sends a PlayerLoadMore effect. Actions reset
 * the selection, rerun refresh, or send navigation effects to the filter list or to a player's
 * details.
 */
package com.drametor.spl.stats_hub.screens

import app.update.state.Event as Action
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.clientconfig.DispatcherProvider2 as DispatcherProvider
import app.repository.SeasonStatsRepository as FilterRepository
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.TypeSelection
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.bridge.BridgeHolder as FilterMapper
import app.config3.RemoteConfig as RemoteConfigProvider
import settings.ManageSettingsUseCase
import app.repository.SeasonStatsRepository
import statshub.PlayerScreenState
import statshub.TeamsAction

class PlayerStatsViewModel(
    statsRepository: SeasonStatsRepository,
    private val settingsUseCase: ManageSettingsUseCase,
    private val filterMapper: FilterMapper,
    remoteConfigProvider: RemoteConfigProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val filterRepository: FilterRepository
) : BaseViewModel() {

    var selectedIndex: Int = 0

    private val refreshInterval = remoteConfigProvider.getLastSeason(statsRepository.getEnvironment())

    init {
        TypeSelection.select(StatsFilterType.Player)

        // A StateFlow hands its current value to a new collector, so refresh also runs once at
        // start. After that it reruns only when the value changes, because a StateFlow does not
        // emit equal values.
        TypeSelection.flow.asStateFlow()
            .map { (it as StatsFilterEvent).playerStatFilter }
            .onEach { refresh() }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)

        flow { emit(filterRepository.loadLocalizedItems()) }
            .flowOn(dispatcherProvider.io).launchIn(scope)
    }

    override fun initialState(): HomeScreenState {
        return PlayerScreenState()
    }

    override suspend fun handleAction(action: Action) {
        when (val teamsAction = action as TeamsAction) {
            TeamsAction.RefreshTeams -> {
                selectedIndex = 0
                startLoading(force = true)
            }

            TeamsAction.PlayerFilterAction -> {
                // Re-reads the current player stat filter and runs refresh once on IO, without
                // waiting for the shared flow to change.
                flow { emit(TypeSelection.selection.playerStatFilter) }
                    .onEach { refresh() }
                    .flowOn(dispatcherProvider.io)
                    .launchIn(scope)
            }

            TeamsAction.RefreshTeams -> {
                startLoading(force = true)
            }

            TeamsAction.OnFilterClicked -> {
                sendEffect {
                    // The route appends the Player type's ordinal to the filter-list id as a path
                    // segment after a slash.
                    StatsScreenEvent.NavigateTo(
                        StatsHubFilterType.TypeFilterList.id +
                                "/${StatsFilterType.Player.ordinal}"
                    )
                }
            }

            TeamsAction.PlayerFilterDefaultStats -> {
                TypeSelection.select(StatsFilterType.Player)
                selectedIndex = 0
            }

            is TeamsAction.PlayerDataDetailClicked -> {
                sendEffect {
                    HomeScreenEvent.OnNavigateByRouteUriEvent(
                        StatsHubNavigationRoute.PlayerDetailsRoute.createRoute(
                            teamsAction.filter.id.toString()
                        )
                    )
                }
            }
        }

    }

    private fun refresh() {
        // The cast assumes the PlayerScreenState from initialState. The mapped result is not
        // stored; each mapping only triggers a PlayerLoadMore effect.
        setState { (it as PlayerScreenState).copy(playerStatFilter = TypeSelection.selection.playerStatFilter) }
        flow { emit(filterMapper.map(TypeSelection.selection, refreshInterval)) }
            .onEach { sendEffect { StatsScreenEvent.PlayerLoadMore } }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)
    }
}
