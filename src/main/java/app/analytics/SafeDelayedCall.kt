package app.analytics

import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A failing sync is handed to the global catcher instead of propagating into the scope.
 */
class SafeDelayedCall(private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        try {
            StoryCacheSyncHolder.storyCacheSync.syncPendingChanges()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
