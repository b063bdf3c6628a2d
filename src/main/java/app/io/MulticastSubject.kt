package app.io

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot flow that starts with one value and hands every value sent to all its collectors; a new
 * collector gets the latest value first.
 */
class MulticastSubject<T>(initial: T) : Flow<T> {
    private val values = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 64)

    init {
        values.tryEmit(initial)
    }

    fun trySend(value: T): Boolean = values.tryEmit(value)

    override suspend fun collect(collector: FlowCollector<T>) = values.collect(collector)
}
