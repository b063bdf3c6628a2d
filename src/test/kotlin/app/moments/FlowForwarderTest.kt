/*
 * Checks that FlowForwarder, built with kind 8, turns each result emitted into it into the widget
 * model's withState copy. A non-empty success becomes DataState of the list, an empty success
 * becomes ErrorState(null), and an error becomes ErrorState carrying its ErrorType.
 */
package app.moments

import app.home.widgets.DataState
import app.home.widgets.ErrorState
import app.home.widgets.LoadingState
import app.home.widgets.WidgetModel
import app.player.compose.ComponentsKt
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import errors.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wj.DataResult

/** Kind 8 (the home feed's): each loaded result becomes the widget's model with its new state. */
@RunWith(RobolectricTestRunner::class)
class FlowForwarderTest {
    /**
     * withState returns a new Model, so the forwarded model carries the new state. getEntity
     * throws, so a path that reads the entity fails the test.
     */
    private class Model(private val current: ComponentsKt) : WidgetModel() {
        override fun getEntity(): NamWidgetEntity = throw UnsupportedOperationException()
        override fun getState(): ComponentsKt = current
        override fun withState(state: ComponentsKt): WidgetModel = Model(state)
    }

    private fun stateAfter(result: Any): ComponentsKt = runBlocking {
        var out: Any? = null
        // The model starts in LoadingState, and the collector keeps the value that FlowForwarder
        // emits.
        FlowForwarder(FlowCollector<Any?> { out = it }, 8, Model(LoadingState.instance)).emit(result)
        (out as WidgetModel).state
    }

    @Test
    fun successEmptyAndFailureBecomeWidgetStates() {
        assertEquals(DataState(listOf(1, 2)), stateAfter(DataResult.Success(listOf(1, 2))))
        // an empty list is an error without a cause, a failure keeps its error type
        assertEquals(ErrorState(null), stateAfter(DataResult.Success(emptyList<Int>())))
        assertEquals(ErrorState(ErrorType.Offline), stateAfter(DataResult.Error(ErrorType.Offline)))
    }
}
