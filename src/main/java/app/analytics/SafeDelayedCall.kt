/*
 * Suspend function object that waits delayMillis, then asks the singleton holder's storyCacheSync
 * to sync its pending changes.
 */
package app.analytics

import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.blaze.di.SdkSingletons as StoryCacheSyncHolder

class SafeDelayedCall(private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {
    /** The compiled coroutine-lambda form RetentionCleanupJob calls: the continuation is not used. */
    constructor(delayMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(delayMillis)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // Only the sync sits in the try, so cancellation during the delay still propagates, while
        // any throwable from the sync goes to the global catcher.
        try {
            StoryCacheSyncHolder.storyCacheSync.syncPendingChanges()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
