/*
 * Passes a delayed CachedMomentFetch for entryId to CacheFetcher.fetch, together with the count 3
 * and a one-minute timeout.
 */
package moments

import app.warmup.CacheFetcher
import java.util.concurrent.TimeUnit

internal class MomentsRefreshJob(
    private val delayMillis: Long,
    private val entryId: String,
) {
    suspend operator fun invoke() {
        // One minute converts to 60000 milliseconds.
        val timeout = TimeUnit.MINUTES.toMillis(1L)
        val operation = CachedMomentFetch(delayMillis, entryId)
        CacheFetcher.fetch(
            3,
            timeout,
            operation::invoke
        )
    }
}
