package flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A hot stream of signals that plain (non-suspending) code emits into (app.network.AuthSessionManager's
 * refresh signal): [emit] never suspends, it offers the value to the current collectors' buffer;
 * suspending code collects [flow].
 */
class EventFlow internal constructor(private val events: MutableSharedFlow<Any?>) {
    /** Offers [value] to the collectors; false when the buffer is full (never with an unlimited buffer). */
    fun emit(value: Any?): Boolean = events.tryEmit(value)

    /** The signals, for collectors. */
    val flow: SharedFlow<Any?> get() = events
}
