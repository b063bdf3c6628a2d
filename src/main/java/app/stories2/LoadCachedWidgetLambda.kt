/*
 * Refetches one registered widget's stories after a wait, taking its request parameters from
 * StoriesRepositoryImpl's shared widgetRequests map.
 */
package app.stories2

import app.blaze.ArgCheck
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl

// Waits delayMs, then refetches the stories of the widget registered under prefetchKey.
// Any failure is reported to the SDK's throwable catcher.
class LoadCachedWidgetLambda(
    private val delayMs: Long,
    private val prefetchKey: String
) {
    suspend operator fun invoke() {
        try {
            // The wait comes before the lookup, so the map is read only after the delay.
            ArgCheck.delay(delayMs)
            val impl = StoriesRepositoryImpl
            // A failed lookup is reported and a missing entry ends the call quietly through
            // return.
            val info = try {
                StoriesRepositoryImpl.widgetRequests[prefetchKey]
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(t, null)
                null
            } ?: return
            val dataSource = info.dataSource
            val orderType = info.orderType
            val maxItems = info.maxItemsToFetch
            // The stored dataSource, orderType and maxItemsToFetch are passed unchanged with the
            // same key.
            impl.fetchStories(
                    dataSource,
                    orderType,
                    maxItems,
                    prefetchKey
            )
        } catch (t: Throwable) {
            // Errors from the delay or fetch are reported, not rethrown.
            BlazeSDK.globalThrowableCatcher.invoke(t, null)
        }
    }
}
