/*
 * Sends the onboarding event and then HomeScreenLoaded, checks the stored onboarding flag, and
 * suspends inside runBlocking for the first action the view model emits.
 */
package com.drametor.spl.main

import app.main.HomeScreenLoaded
import app.main.MainActivityEvent
import app.main.MainEvent
import app.screen2.ScreenState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen keeps whether onboarding was seen, and a loaded home screen reloads the ads. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @Test
    fun onboardingIsKeptAndHomeLoadedReloadsAds() = runBlocking {
        val viewModel = MainViewModel()

        viewModel.handleAction(MainActivityEvent(true))
        viewModel.handleAction(HomeScreenLoaded)

        assertTrue((viewModel.state as ScreenState).hasSeenOnBoarding)
        // The flow is collected only after both actions were sent, so this passes only if the
        // event waits for a collector. withTimeout turns a missing event into a failure instead of
        // a hang.
        assertEquals(MainEvent.ReloadAds, withTimeout(5_000) { viewModel.actionsFlow.first() })
    }
}
