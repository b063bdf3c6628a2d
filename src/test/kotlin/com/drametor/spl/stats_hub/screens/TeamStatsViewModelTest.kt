/*
 * Builds the team stats view model from the StatsHubStandIn collaborators, waits until its ranked
 * teams have loaded, then taps a team. It expects the open-team event to carry the same id and
 * name the tap gave.
 */
package com.drametor.spl.stats_hub.screens

import android.app.Application
import app.checks.TeamStatsScreenState
import app.clientconfig.DispatcherProvider2
import app.stats.RankedTeamStatEntity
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
import statshub.OnTeamClicked
import statshub.StatsHubEvent
import stubs.server.StandInServer

/** The team stats rank the season's teams by goals from the stand-in; a tap opens the team. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamStatsViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun ranksTheTeamsAndOpensOne() = runBlocking {
        val standIn = StatsHubStandIn(server)
        val viewModel = TeamStatsViewModel(
            standIn.configUseCase(), standIn.urls, standIn.statsUseCase(), standIn.remoteConfig,
            DispatcherProvider2(), standIn.statsRepository(),
        )
        // Polls until at least one team has loaded; the next check then demands two or more.
        standIn.awaitUntil { (viewModel.state as TeamStatsScreenState).teams.isNotEmpty() }
        val teams = (viewModel.state as TeamStatsScreenState).teams.map { it as RankedTeamStatEntity }
        assertTrue(teams.size > 1)

        viewModel.handleAction(OnTeamClicked("1", "Team"))
        assertEquals(StatsHubEvent.OpenTeam("1", "Team"), withTimeout(5_000) { viewModel.actionsFlow.first() })
    }
}
