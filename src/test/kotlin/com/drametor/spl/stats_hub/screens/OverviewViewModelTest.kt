/*
 * Builds the overview view model from the StatsHubStandIn collaborators against a fresh
 * StandInServer, waits until the first load has finished, then checks the rankings and the
 * navigation effect of a player tap. The second test calls setState from eight coroutines on the
 * default dispatcher at once and counts the result, so each read-modify-write update has to be
 * kept.
 */
package com.drametor.spl.stats_hub.screens

import android.app.Application
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import statshub.OverviewClicks
import statshub.OverviewScreenState
import stubs.server.StandInServer

/** The overview loads the season's top scorers and clean sheets from the stand-in; a tap opens a player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun loadsTheRankingsAndOpensAPlayer() = runBlocking {
        val standIn = StatsHubStandIn(server)
        val viewModel = OverviewViewModel(
            standIn.statsRepository(), BridgeHolder(), BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig,
            DispatcherProvider2(),
        )
        // Waits both for loading to end and for the clean sheets to be set, polling the main
        // looper through awaitUntil.
        standIn.awaitUntil { (viewModel.state as OverviewScreenState).let { !it.loading && it.cleanSheetsList != null } }
        val state = viewModel.state as OverviewScreenState
        assertFalse(state.goalsList.isNullOrEmpty())
        assertTrue(state.cleanSheetsList!!.isNotEmpty())

        // UNDISPATCHED runs the block on this thread up to its first suspension, so first() is
        // already collecting before handleAction below emits; only the resumption moves to IO.
        val effect = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { viewModel.actionsFlow.first() }
        viewModel.handleAction(OverviewClicks.OnPlayerClicked("7"))
        // awaitUntil keeps idling the main looper while it waits, which a bare await on this
        // thread would not do.
        standIn.awaitUntil { effect.isCompleted }
        assertEquals(HomeScreenEvent.OnNavigateByRouteUriEvent("player_details/7"), effect.await())
    }

    /** The goals and clean sheets arrive together on io threads: no state change of one is lost to the other. */
    @Test
    fun concurrentStateChangesAreAllKept() = runBlocking {
        val standIn = StatsHubStandIn(server)
        val viewModel = OverviewViewModel(
            standIn.statsRepository(), BridgeHolder(), BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig,
            DispatcherProvider2(),
        )
        standIn.awaitUntil { (viewModel.state as OverviewScreenState).let { !it.loading && it.cleanSheetsList != null } }
        viewModel.setState { (it as OverviewScreenState).copy(goalsList = emptyList()) }
        (1..8).map { launch(Dispatchers.Default) { repeat(300) { viewModel.setState { s -> (s as OverviewScreenState).let { it.copy(goalsList = it.goalsList!! + 1) } } } } }.joinAll()
        // Eight coroutines times 300 appends each gives 2400; any update applied to a stale state
        // would leave fewer elements.
        assertEquals(2400, (viewModel.state as OverviewScreenState).goalsList!!.size)
    }
}
