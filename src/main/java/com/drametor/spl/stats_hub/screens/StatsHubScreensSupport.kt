package com.drametor.spl.stats_hub.screens

import app.checks.OnFilterClickedStats
import app.checks.StatsHubFilteringState
import app.repository.FilterItem
import app.repository.SeasonStatsRepository
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.StatsType
import app.repository.TypeSelection
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState

// What the stats hub's view models call on their base and their collaborators, under the names
// they call it by (BaseViewModel: launchTask for one-off effects, reduceState for the state).

/** Hands the screen the one-off effect [effect] returns (read from actionsFlow). */
fun BaseViewModel.sendEvent(effect: () -> Any?) = launchTask(effect)

/** Hands the screen the one-off effect [effect] returns (read from actionsFlow). */
fun BaseViewModel.sendEffect(effect: () -> Any?) = launchTask(effect)

/**
 * Replaces the state with [reduce] applied to the current one, one caller at a time: loads ending
 * together on io threads (the overview's goals and clean sheets) would otherwise lose an update.
 */
fun BaseViewModel.setState(reduce: (HomeScreenState) -> HomeScreenState) = synchronized(this) { reduceState { reduce(this) } }

/** The current state. */
fun BaseViewModel.getState(): HomeScreenState = state

/** Asks for the screen's content again; [force] asks for a fresh load. */
fun BaseViewModel.startLoading(force: Boolean) = launchWithDefaults(triggerUpdate = force)

/** The id of the clicked filter (its FilterItem's ordinal, as the filter routes carry it). */
val OnFilterClickedStats.id: Int get() = filter.ordinal

/** The same filtering state with [statsItems] as its list. */
fun StatsHubFilteringState.copy(statsItems: List<*>) = StatsHubFilteringState(statsItems)

/**
 * The filters a ranking of [type] offers, each with the options chosen for it (the season): the
 * player stat, season, team, nationality and position for players; the team stat and season for teams.
 */
suspend fun SeasonStatsRepository.fetchItems(type: StatsFilterType): List<FilterItem> =
    buildStatTypes(if (type == StatsFilterType.Team) StatsType.TeamStatsItem else StatsType.PlayerStatsItem)

/** The shared stats filter selection as it stands. */
fun SeasonStatsRepository.getSelection(): StatsFilterEvent = TypeSelection.getSelection()
