package app.blaze

import app.analytics.AnalyticsConstants
import app.warmup.SdkInitializer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The SDK's background sync, which its init (initSdk) launches on the SDK's scope once its steps
 * have passed: it waits for the init to complete (SdkInitializer.awaitSdkInit, at most four
 * seconds; a timeout ends it), then starts the event tables' sync job and runs each sync job the
 * SDK's parts have registered in [backgroundSyncJobs].
 */
internal suspend fun startBackgroundSync() {
    SdkInitializer.awaitSdkInit()
    // The event tables' sync job (app/analytics: sends and removes the oldest batch of each table that has reached
    // its limit); it launches in a scope of its own and returns at once. RetentionConstants.retentionJob, the
    // retention job, waits for app/coroutine/StoryCacheSync (left out).
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> AnalyticsConstants.syncJob.invoke(0L, c) }
    backgroundSyncJobs.forEach { job -> job() }
}

/** The sync jobs startBackgroundSync runs after the SDK's init, in the order they were added. */
internal val backgroundSyncJobs: MutableList<suspend () -> Unit> = java.util.concurrent.CopyOnWriteArrayList()
