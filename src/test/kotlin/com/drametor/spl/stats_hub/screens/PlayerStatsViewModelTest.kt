package com.drametor.spl.stats_hub.screens

import android.app.Application
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import app.player.entity.PlayerEntity
import app.repository.TypeSelection
import app.stats.RankedPlayerStatEntity
import app.update.state.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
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
import statshub.TeamsAction
import stubs.server.StandInServer

/** The player stats load the season's goal ranking from the stand-in; a tap opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerStatsViewModelTest {
    private val server = StandInServer.start()

    /** The view models the test builds: their scopes end with it, so none of them follows the shared selection on. */
    private val viewModels = mutableListOf<BaseViewModel>()

    @After
    fun stop() {
        viewModels.forEach { it.scope.cancel() }
        server.stop()
    }

    @Test
    fun loadsTheRankingAndOpensAPlayer() = runBlocking {
        val standIn = StatsHubStandIn(server)
        val repository = standIn.statsRepository()
        val viewModel = PlayerStatsViewModel(
            repository, BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository,
        )
        viewModels += listOf(viewModel)
        // The ranking for the selection is mapped, then the screen is told to show it.
        val effect = async(Dispatchers.IO) { viewModel.actionsFlow.first() }
        standIn.awaitUntil { effect.isCompleted }
        assertEquals(StatsScreenEvent.PlayerLoadMore, effect.await())
        val ranking = standIn.statsUseCase().map(TypeSelection.selection, 100L).map { it as RankedPlayerStatEntity }
        assertTrue(ranking.size > 1)
        assertTrue(ranking.zipWithNext().all { (a, b) -> a.value >= b.value })

        val player: PlayerEntity = ranking.first().owner
        viewModel.handleAction(TeamsAction.PlayerDataDetailClicked(player))
        assertEquals(
            HomeScreenEvent.OnNavigateByRouteUriEvent("player_details/${player.id}"),
            withTimeout(5_000) { viewModel.actionsFlow.first() },
        )
    }
}
