package com.drametor.spl.stats_hub.screens

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.checks.BackClickedTeams
import app.checks.StatsHubFilteringState
import app.clientconfig.DispatcherProvider2
import app.repository.FilterItem
import app.repository.PrisaNixItem
import app.repository.StatsFilterType
import app.repository.TypeSelection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import statshub.StatsHubEvent
import stubs.server.StandInServer

/** The stats hub's season filter lists the competition's seasons from the stand-in; back leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubFilteringViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun listsTheFiltersAndGoesBack() = runBlocking {
        val standIn = StatsHubStandIn(server)
        TypeSelection.setSelection(StatsFilterType.Team)
        // The team ranking's filters (type id 1 = Team, the shared selection's type).
        val viewModel = StatsHubFilteringViewModel(
            SavedStateHandle(mapOf("stats_filter_type_id" to "1")), DispatcherProvider2(), standIn.statsRepository(),
        )
        standIn.awaitUntil { (viewModel.state as StatsHubFilteringState).filters.isNotEmpty() }
        // The team ranking's filters: the team stat and the season, whose chosen option is the current season.
        val filters = (viewModel.state as StatsHubFilteringState).filters.map { it as FilterItem }
        assertEquals(listOf(FilterItem.TeamStats, FilterItem.TeamStatsSeason), filters)
        assertTrue(filters[1].selected.any { (it as PrisaNixItem).prisaNix.id == 100L })

        viewModel.handleAction(BackClickedTeams.INSTANCE)
        assertEquals(StatsHubEvent.NavigateBack, withTimeout(5_000) { viewModel.actionsFlow.first() })
    }
}
