/*
 * After a delay, replays a stored moments request by looking up the parameters saved under
 * entryId. If they are found, it repeats MomentsRepository.fetchMoments with them.
 */
package moments

import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.delay
import app.widget.MomentsInfo

internal class CachedMomentFetch(
    private val delayMillis: Long,
    private val entryId: String,
) {
    suspend operator fun invoke() {
        try {
            delay(delayMillis)

            // Get cached data
            var cachedData: MomentsInfo? = null
            try {
                // A failed lookup is reported and then handled like a missing entry, so the method
                // returns without fetching.
                cachedData = MomentsRepository.pendingEntries.get(entryId)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }

            // Execute cached requests
            if (cachedData == null) {
                return
            }
            MomentsRepository.fetchMoments(
                cachedData!!.dataSource, cachedData!!.orderType,
                cachedData!!.maxItemsToFetch, entryId,
                shouldOrderMomentsByReadStatus = cachedData!!.shouldOrderMomentsByReadStatus
            )
        } catch (e: Throwable) {
            // Any error from waiting or fetching is reported to the global catcher instead of
            // being thrown to the caller.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
