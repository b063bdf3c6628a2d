package app.warmup

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs a load again while it fails (app.stories2.DelayedLoadLambda hands it the delayed reload of a widget's
 * stories): at most [times] tries, [intervalMs] apart; when every try fails, the last failure is thrown.
 */
object CacheFetcher {
    suspend fun <T> fetch(times: Int, intervalMs: Long, block: suspend () -> T): T {
        var error: Throwable? = null
        for (index in 0 until times) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = e
            }
            if (index < times - 1) delay(intervalMs)
        }
        throw error ?: IllegalArgumentException("times must be at least 1")
    }
}
