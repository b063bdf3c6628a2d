package coroutines

import app.clientconfig.DispatcherProvider2
import app.common.schedulePolling
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The polling the Matches, Table and match centre view models start on the component's
 * RolloutSchedulerImpl: the block runs every interval until cancelled, and a new schedule
 * replaces the running loop, so one screen never polls twice.
 */
class RolloutSchedulerTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /** The count stays as it is over a few intervals. */
    private fun assertStays(count: AtomicInteger) {
        val before = count.get()
        Thread.sleep(80)
        assertEquals(before, count.get())
    }

    @Test
    fun pollsUntilCancelledAndANewScheduleReplacesTheLoop() {
        val scope = CoroutineScope(SupervisorJob())
        val poller = RolloutSchedulerImpl(DispatcherProvider2())
        val first = AtomicInteger()
        val second = AtomicInteger()
        try {
            poller.schedulePolling(10L, scope) { first.incrementAndGet() }
            waitFor { first.get() >= 2 }
            assertTrue(poller.pollingState.value.isPolling)

            poller.schedulePolling(10L, scope) { second.incrementAndGet() }
            waitFor { second.get() >= 2 }
            assertStays(first)

            poller.cancel()
            assertFalse(poller.pollingState.value.isPolling)
            assertStays(second)
        } finally {
            scope.cancel()
        }
    }
}
