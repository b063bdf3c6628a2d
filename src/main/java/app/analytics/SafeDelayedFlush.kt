package app.analytics

import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After the delay, a failing sync of unsynced views is reported to the global catcher, not thrown.
 */
class SafeDelayedFlush(private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        try {
            StoryPageDao.syncUnsyncedViews(StoryPageDao.storyPageLimit)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
