package app.navigation.flow

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow chosen by [kind]: 0 combines the array of flows in [source], 1 emits every
 * element of the iterable [source], any other value emits [source] itself.
 */
class CombinedFlow(
    val source: Serializable,
    val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                // Emits only once every flow has produced a value; each emission is the array of
                // latest values, in source order.
                combine(*flows) { values -> values }.collect(collector)
            }
            1 -> {
                // A source that is not Iterable throws ClassCastException here.
                for (item in source as Iterable<*>) {
                    collector.emit(item)
                }
            }
            else -> collector.emit(source)
        }
    }
}
