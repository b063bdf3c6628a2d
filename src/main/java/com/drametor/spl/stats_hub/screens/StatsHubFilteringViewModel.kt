/*
 * Backs a stats filter list screen: when it is created, it subscribes to the shared
 * filter-selection flow. For each selection event whose type matches this screen's filter type, it
 * fetches that type's items from the season stats repository and stores them in the state. The
 * screen's filter type comes from the saved state handle and defaults to Player. Back and
 * filter-click actions become stats hub events, and a filter click carries the resolved type with
 * the clicked id.
 */
package com.drametor.spl.stats_hub.screens

import androidx.lifecycle.SavedStateHandle
import app.update.state.Event as Action
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.clientconfig.DispatcherProvider2
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.repository.SeasonStatsRepository
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.TypeSelection
import app.checks.BackClickedTeams
import app.checks.OnFilterClickedStats
import statshub.StatsHubEvent
import app.checks.StatsAction as StatsHubFilteringAction
import app.checks.StatsHubFilteringState

class StatsHubFilteringViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider2,
    private val statsRepository: SeasonStatsRepository
) : BaseViewModel() {

    /**
     * collectStats only sets up the subscription and returns, because launchIn ties the collection
     * to the view model's scope.
     */
    init {
        scope.launch {
            collectStats(this@StatsHubFilteringViewModel)
        }
    }

    override fun initialState(): HomeScreenState = StatsHubFilteringState(emptyList<Any>())

    override suspend fun handleAction(action: Action) {
        val filterAction = action as StatsHubFilteringAction
        when (filterAction) {
            BackClickedTeams.INSTANCE -> sendEvent { StatsHubEvent.NavigateBack }
            is OnFilterClickedStats -> sendEvent {
                StatsHubEvent.FilterSelected(resolveFilterType(this@StatsHubFilteringViewModel), filterAction.id)
            }
        }
    }

    companion object {
        /**
         * Reads the type id saved as a string, parses it and maps it through
         * StatsFilterType.fromId. A missing key or a null from fromId gives Player, and a
         * non-numeric string makes toInt throw.
         */
        fun resolveFilterType(model: StatsHubFilteringViewModel): StatsFilterType {
            return model.savedStateHandle
                .get<String>("stats_filter_type_id")
                ?.toInt()
                ?.let { StatsFilterType.fromId(it) }
                ?: StatsFilterType.Player
        }

        suspend fun loadFilteredStats(
            h: StatsHubFilteringViewModel,
            filterType: StatsFilterType
        ) {
            val items = h.statsRepository.fetchItems(filterType)
            // The fetched items replace the whole list rather than being merged into it.
            h.reduceState { (this as StatsHubFilteringState).copy(statsItems = items) }
        }

        suspend fun collectStats(h: StatsHubFilteringViewModel) {
            val filterType = h.statsRepository.getSelection()
            // The type is resolved again for each emission, so only selections for this screen's
            // type cause a fetch. Because onEach sits upstream of flowOn, that fetch runs on the
            // io dispatcher.
            TypeSelection.selection
                .filter { (it as StatsFilterEvent).type == resolveFilterType(h) }
                .onEach { loadFilteredStats(h, (it as StatsFilterEvent).type) }
                .flowOn(h.dispatcherProvider.io)
                .launchIn(h.scope)
        }
    }
}
