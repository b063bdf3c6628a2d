/*
 * Builds the team filter list view model with route arguments in a SavedStateHandle, waits until
 * its options load, then taps the first team twice. Each tap's effect is read from the
 * process-wide TypeSelection, not from the view model's state, and is checked with no waiting, so
 * handleAction has to update the selection before it returns.
 */
package com.drametor.spl.stats_hub.screens

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.checks.OnFilterClicked
import app.checks.StatsHubFilteringListState
import app.repository.CheckableTeamItem
import app.repository.FilterItem
import app.repository.StatsFilterType
import app.repository.TypeSelection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The team filter lists the season's teams from the stand-in; a tap adds the team, a second removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubFilteringListViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun listsTeamsAndTogglesOne() = runBlocking {
        val standIn = StatsHubStandIn(server)
        // Route arguments are strings: FilterItem.Team's ordinal, and a type id of 1.
        val args = mapOf("stats_filter_id" to FilterItem.Team.ordinal.toString(), "stats_filter_type_id" to "1")
        val viewModel = StatsHubFilteringListViewModel(SavedStateHandle(args), standIn.strings, standIn.statsRepository())
        standIn.awaitUntil { (viewModel.state as StatsHubFilteringListState).filterOptions.isNotEmpty() }
        val teams = (viewModel.state as StatsHubFilteringListState).filterOptions.map { it as CheckableTeamItem }
        assertTrue(teams.size > 1)

        viewModel.handleAction(OnFilterClicked(teams[0]))
        assertEquals(StatsFilterType.Team, TypeSelection.getSelection().type)
        assertEquals(listOf(teams[0]), TypeSelection.getSelection().teamFilter)
        // Tapping the same item again toggles it off, leaving an empty team filter.
        viewModel.handleAction(OnFilterClicked(teams[0]))
        assertEquals(emptyList<Any>(), TypeSelection.getSelection().teamFilter)
    }
}
