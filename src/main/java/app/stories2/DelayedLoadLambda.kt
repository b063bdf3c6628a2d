/*
 * Wraps a delayed widget reload as a suspend call that CacheFetcher runs with its own fixed
 * arguments.
 */
package app.stories2

import app.warmup.CacheFetcher
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

// Hands the delayed widget load to CacheFetcher.
class DelayedLoadLambda(
    private val delayMs: Long,
    private val widgetId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is unused; one minute is converted to 60000 ms.
        CacheFetcher.fetch(3, TimeUnit.MINUTES.toMillis(1L)) { LoadCachedWidgetLambda(delayMs, widgetId)() }
    }
}
