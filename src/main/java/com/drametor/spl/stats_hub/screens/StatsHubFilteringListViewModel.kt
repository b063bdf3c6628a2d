/*
 * Backs one filter list in the stats hub and writes the user's pick into the shared TypeSelection
 * flow that the stats screens collect. On creation it reads a filter id from saved state and
 * resolves it to a FilterItem. It then fills the state with matching entries from fixed lists,
 * from the repository or from a nationalities JSON string. On a click it copies the current
 * selection, sets its type from a second saved-state argument, updates the one field that belongs
 * to the listed filter kind, and publishes the result. A back click sends a Pop effect.
 */
package com.drametor.spl.stats_hub.screens

import androidx.lifecycle.SavedStateHandle
import app.update.state.Event as Action
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.repository.AllPositionsFilter
import app.repository.DefenderFilter
import app.repository.FilterItem
import app.repository.SeasonStatsRepository as FilterRepository
import filter.FilterableNationality
import app.repository.PrisaNixItem as FilterableSeason
import app.repository.CheckableTeamItem as FilterableTeam
import app.repository.ForwardFilter
import app.repository.GoalkeeperFilter
import app.repository.MidfielderFilter
import filter.NationalityResponse
import app.repository.PlayerStatType as PlayerStatFilter
import app.repository.PositionFilter
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.TeamStatFilter
import app.repository.TypeSelection
import kotlinx.coroutines.launch
import coroutines.StringResource as ResourceProvider
import app.checks.BackClickedFilters
import app.checks.OnFilterClicked
import app.checks.FilterAction as StatsHubFilteringAction
import app.checks.StatsHubFilteringListState

class StatsHubFilteringListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val filterRepository: FilterRepository,
) : BaseViewModel() {

    init {
        // Loading starts in the view model scope at construction, so the state keeps the empty
        // initial list until loadItems finishes.
        scope.launch {
            loadItems()
        }
    }

    /** Before the items load: no filter, no title, no entries. */
    override fun initialState(): HomeScreenState = StatsHubFilteringListState(FilterItem.None, "", emptyList<Any>())

    private suspend fun loadItems() {
        // A missing argument gives FilterItem.None and an empty list. A non-numeric argument makes
        // toInt throw NumberFormatException.
        val type = savedStateHandle.get<String>(PARAM_STATS_FILTER_ID)
            ?.let { FilterItem.fromId(it.toInt()) }
            ?: FilterItem.None

        // PlayerStats lists player stat filters and TeamStats lists team stat filters. Both seasons
        // use getFirstItem.
        val adapterData: List<Any> = when (type) {
            FilterItem.None -> emptyList()
            FilterItem.PlayerStats -> PlayerStatFilter.fetch()
            FilterItem.TeamStats -> TeamStatFilter.fetch()
            // Five fixed position entries, with all positions listed last.
            FilterItem.Position -> listOf(
                ForwardFilter.INSTANCE,
                GoalkeeperFilter.INSTANCE,
                DefenderFilter.INSTANCE,
                MidfielderFilter.INSTANCE,
                AllPositionsFilter.INSTANCE
            )

            FilterItem.Team -> filterRepository.loadLocalizedItems()
            FilterItem.PlayerStatsSeason -> listOfNotNull(filterRepository.getFirstItem())

            FilterItem.TeamStatsSeason -> listOfNotNull(filterRepository.getFirstItem())
            FilterItem.Nationality -> {
                val listType = object : TypeToken<List<NationalityResponse>>() {}.type
                // The TypeToken keeps the List element type available to Gson at runtime. A JSON
                // null makes fromJson return null, and the !! then throws.
                Gson().fromJson<List<NationalityResponse>>(filterRepository.nationalitiesJson, listType)!!
                    .map { it.toFilterableNationality() }
            }
        }

        // The title is always empty here. The chosen type is stored so that handleAction knows
        // which filter field a click sets.
        setState {
            StatsHubFilteringListState(
                type,
                "",
                adapterData
            )
        }
    }

    override suspend fun handleAction(action: Action) {
        when (val filteringAction = action as StatsHubFilteringAction) {
            BackClickedFilters.INSTANCE -> sendEffect { StatsHubFilteringListUiEvents.Pop() }
            is OnFilterClicked -> {

                // Starting from the current selection keeps every other filter field. The type
                // comes from the saved-state argument and defaults to Player when that argument is
                // absent.
                var filter = TypeSelection.selection.copy(
                    type = savedStateHandle.get<String>(PARAM_STATS_FILTER_TYPE_ID)
                        ?.let { StatsFilterType.fromId(it.toInt()) }
                        ?: StatsFilterType.Player
                )

                // Each branch casts the clicked item to the type for that list, so an item of any
                // other type throws ClassCastException.
                when ((getState() as StatsHubFilteringListState).filterType) {
                    FilterItem.None -> Unit
                    FilterItem.PlayerStats -> {
                        filter = filter.copy(
                            playerStatFilter = filteringAction.filterItem as PlayerStatFilter
                        )
                    }

                    FilterItem.TeamStats -> {
                        filter = filter.copy(
                            teamStatFilter = filteringAction.filterItem as TeamStatFilter
                        )
                    }

                    FilterItem.Position -> {
                        filter = filter.copy(
                            positionFilter = filteringAction.filterItem as PositionFilter
                        )
                    }

                    FilterItem.PlayerStatsSeason -> {
                        val selectedSeason = filteringAction.filterItem as FilterableSeason
                        filter = filter.copy(
                            playerSeasonFilter = selectedSeason
                        )
                    }

                    FilterItem.Team -> {
                        val team = filteringAction.filterItem as FilterableTeam
                        // Clicking a selected team removes it, otherwise it is added.
                        filter = filter.copy(
                            teamFilter = if (filter.teamFilter.contains(team))
                                filter.teamFilter - team
                            else
                                filter.teamFilter + team
                        )
                    }

                    FilterItem.Nationality -> {
                        val nationality = filteringAction.filterItem as FilterableNationality
                    }

                    FilterItem.TeamStatsSeason -> {
                        filter = filter.copy(
                            teamSeasonFilter = filteringAction.filterItem as FilterableSeason
                        )
                    }
                }
                // Assigning the value publishes the new selection to collectors such as the player
                // stats screen. A selection equal to the current one is not emitted again.
                TypeSelection.flow.value = filter
            }
        }
    }

    companion object {
        /**
         * Saved-state keys for the numeric filter id and filter type id, both stored as strings
         * and parsed with toInt.
         */
        const val PARAM_STATS_FILTER_ID = "stats_filter_id"
        const val PARAM_STATS_FILTER_TYPE_ID = "stats_filter_type_id"
    }
}
