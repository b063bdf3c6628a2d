package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Creates [EventFlow]s (Java callers pass the defaulted-arguments form). */
object EventFlows {
    /**
     * A new stream replaying [replay] values with [extraBufferCapacity] more buffered; bit 4 of [mask]
     * marks [onBufferOverflow] as omitted (then a full buffer suspends, MutableSharedFlow's default).
     */
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): EventFlow {
        val overflow = if ((mask and 4) != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        return EventFlow(MutableSharedFlow(replay, extraBufferCapacity, overflow))
    }
}
