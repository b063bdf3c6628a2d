package com.drametor.spl.stats_hub.screens

import app.checks.OverviewBackClicked
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import statshub.StatsHubEvent

/** Back on the stats hub's overview hands its route the effect that leaves the hub. */
@RunWith(RobolectricTestRunner::class)
class StatsHubViewModelTest {
    @Test
    fun backLeavesTheStatsHub() = runBlocking {
        val viewModel = StatsHubViewModel()

        viewModel.handleAction(OverviewBackClicked.INSTANCE)

        assertEquals(StatsHubEvent.NavigateBack, withTimeout(5_000) { viewModel.actionsFlow.first() })
    }
}
