/*
 * Subclasses BaseViewModel with a counter state and exposes sendAction and launchTask through the
 * public send and load. After one main-looper idle it checks three outputs: the actions the
 * handler saw, the reduced state and what actionsFlow emitted. The collector is launched before
 * anything is sent, so emissions made during the idle reach published.
 */
package app.update.state

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen's view model dispatches the actions sent to it, loads work in its scope and publishes
 * the results and its new state to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelFlowTest {
    class Count(val value: Int) : HomeScreenState
    class Tap : Event

    class CountingViewModel : BaseViewModel() {
        val handled = mutableListOf<Event>()
        override fun initialState(): HomeScreenState = Count(0)
        override suspend fun handleAction(action: Event) {
            handled += action
            // reduceState gets the current state as its receiver, so each handled action adds one:
            // Count(0) becomes Count(1) after the single Tap.
            reduceState { Count((this as Count).value + 1) }
        }
        fun send(action: Event) = sendAction(action)
        fun load(block: () -> Any?) = launchTask(block)
    }

    @Test
    fun actionsAreHandledAndLoadedResultsPublished() {
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[CountingViewModel::class.java]
        val published = mutableListOf<Any?>()
        viewModel.scope.launch { viewModel.actionsFlow.collect { published += it } }
        val tap = Tap()

        viewModel.send(tap)
        viewModel.load { "loaded" }
        // One idle of the main looper lets the queued action, the launched task and the collector
        // finish before the assertions read their results.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(tap), viewModel.handled)
        assertEquals(1, (viewModel.stateFlow.value as Count).value)
        // Only the task's result is published: the handled Tap changes the state but is not
        // emitted on actionsFlow.
        assertEquals(listOf<Any?>("loaded"), published)
    }
}
