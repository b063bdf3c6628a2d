/*
 * Repeats a block on the io dispatcher taken from owner and emits Unit to the collector after each
 * run.
 */
package coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PeriodicRefresh(
    private val initialDelay: Long,
    private val delay: Long,
    private val owner: RolloutSchedulerImpl,
    private val block: suspend () -> Unit
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) = collector.refresh()

    suspend fun FlowCollector<Unit>.refresh() {
        delay(initialDelay)
        // Loops until cancelled. The gap between runs is the block's time, then the emit, then
        // delay.
        while (true) {
            withContext(owner.dispatcherProvider.io) {
                block()
            }
            emit(Unit)
            delay(delay)
        }
    }
}
