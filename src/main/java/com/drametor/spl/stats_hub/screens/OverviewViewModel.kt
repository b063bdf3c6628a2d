/*
 * Backs the stats overview screen with two lists, goals and clean sheets, loaded from the season
 * stats repository for the season that remote config supplies. Construction starts both loads in
 * parallel on the IO dispatcher. Only the goals load clears the loading flag, so the screen can
 * leave loading before clean sheets arrive. Actions either request a forced reload or send a
 * navigation effect to a player's details.
 */
package com.drametor.spl.stats_hub.screens

import app.update.state.Event as Action
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.clientconfig.DispatcherProvider2 as DispatcherProvider
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import app.bridge.BridgeHolder as FilterMapper
import overview.OverviewScreenStatState
import app.config3.RemoteConfig as RemoteConfigProvider
import settings.ManageSettingsUseCase
import app.repository.SeasonStatsRepository
import statshub.OverviewClicks
import statshub.OverviewScreenState

class OverviewViewModel (
    private val statsRepository: SeasonStatsRepository,
    private val settingsUseCase: ManageSettingsUseCase,
    private val favoritesUseCase: ManageSettingsUseCase,
    private val filterMapper: FilterMapper,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Holds what getLastSeason returns for the repository's environment, and both loads pass it to
     * the repository. Because it is declared above the init block, it is set before either load
     * starts.
     */
    val refreshInterval = remoteConfigProvider.getLastSeason(statsRepository.getEnvironment())

    private fun dispatchOverview() = flow {
        emit(statsRepository.getGoals(refreshInterval))
    }.mapLatest { goals ->
        setState { (it as OverviewScreenState).copy(loading = false, goalsList = goals) }
    }

    override fun initialState(): HomeScreenState {
        return OverviewScreenState(
            loading = true,
            goalsList = null,
            cleanSheetsList = null,
            overviewScreenStatState = OverviewScreenStatState(),
        )
    }

    init {
        dispatchOverview()
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)

        flow<Unit> {
            val cleanSheets = statsRepository.getCleanSheets(refreshInterval)
            // This load only fills its own list and leaves the loading flag to the goals load.
            setState { (it as OverviewScreenState).copy(cleanSheetsList = cleanSheets) }
        }
            .flowOn(dispatcherProvider.io).launchIn(scope)
    }


    override suspend fun handleAction(action: Action) {
        when (val clicks = action as OverviewClicks) {
            OverviewClicks.RefreshTeams -> {
                startLoading(force = true)
            }
            is OverviewClicks.OnPlayerClicked -> sendEffect {
                HomeScreenEvent.OnNavigateByRouteUriEvent(
                    RouteFactory.Overview.PlayerDetailsRoute.createRoute(
                        clicks.id
                    )
                )
            }
        }
    }
}
