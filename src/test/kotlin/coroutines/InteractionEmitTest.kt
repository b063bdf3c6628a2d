package coroutines

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import app.screen.FlowCollectingContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The first commit's interaction-emit coroutine (app.screen.FlowCollectingContinuation, a compiled
 * suspend lambda): run as a coroutine, it hands its interaction to the source's collectors.
 */
class InteractionEmitTest {
    @Test
    fun theCoroutineEmitsItsInteractionToTheSource() = runBlocking {
        val source = MutableInteractionSource()
        val press = PressInteraction.Press(Offset(3f, 4f))
        val received = async(start = CoroutineStart.UNDISPATCHED) { source.interactions.first() }
        @Suppress("UNCHECKED_CAST")
        val emit = FlowCollectingContinuation(source, press, null) as suspend CoroutineScope.() -> Any?
        emit(this)
        assertSame(press, received.await())
    }
}
