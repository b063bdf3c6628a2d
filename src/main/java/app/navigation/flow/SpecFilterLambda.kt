package app.navigation.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Combines the flows of the tracker's items that apply to [filter] and passes every
 * combined value on to [emitInto].
 */
suspend fun CoroutineScope.specFilterLambda(
    tracker: ItemTracker,
    filter: androidx.work.impl.model.WorkSpec,
    emitInto: SpecListener
) {
    val retainedItems = tracker.items.filter { it.b(filter) }
    val flows: List<Flow<Any?>> = retainedItems
        .map {
            // These flows never emit and only end on cancellation, so with any item retained the
            // collect below suspends without emitting.
            callbackFlow<Any?> {
                awaitClose()
            }
        }
    dl.c_2.I(CombinedFlow(flows.toList().toTypedArray(), 0))
        .collect(c.q_2(emitInto, 3, filter))
}
