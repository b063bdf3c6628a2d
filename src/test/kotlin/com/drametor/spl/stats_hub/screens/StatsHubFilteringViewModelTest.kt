package com.drametor.spl.stats_hub.screens

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.checks.BackClickedTeams
import app.checks.StatsHubFilteringState
import app.clientconfig.DispatcherProvider2
import app.repository.PrisaNixItem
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
    fun listsTheSeasonsAndGoesBack() = runBlocking {
        val standIn = StatsHubStandIn(server)
        // The team filter's seasons (type id 1 = Team, the shared selection's starting type).
        val viewModel = StatsHubFilteringViewModel(
            SavedStateHandle(mapOf("stats_filter_type_id" to "1")), DispatcherProvider2(), standIn.statsRepository(),
        )
        standIn.awaitUntil { (viewModel.state as StatsHubFilteringState).filters.isNotEmpty() }
        val seasons = (viewModel.state as StatsHubFilteringState).filters.map { it as PrisaNixItem }
        assertTrue(seasons.any { it.prisaNix.id == 100L })

        viewModel.handleAction(BackClickedTeams.INSTANCE)
        assertEquals(StatsHubEvent.NavigateBack, withTimeout(5_000) { viewModel.actionsFlow.first() })
    }
}
