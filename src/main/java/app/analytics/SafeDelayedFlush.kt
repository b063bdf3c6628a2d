/*
 * Suspend function object that waits delayMillis, then flushes unsynced story-page views, capped
 * by storyPageLimit, and reports any failure to the global catcher.
 */
package app.analytics

import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.analytics.UnsyncedViewsSync as StoryPageDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SafeDelayedFlush(private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {
    /** The compiled coroutine-lambda form ViewedSyncJob calls: the continuation is not used. */
    constructor(delayMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(delayMillis)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        try {
            // The current continuation is passed as syncUnsyncedViews' last argument. The call
            // either returns its result at once or returns the suspended marker and later resumes
            // c.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> StoryPageDao.syncUnsyncedViews(StoryPageDao.storyPageLimit, c) }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
