package app.blaze

import app.analytics.AnalyticsConstants
import app.analytics.RetentionConstants
import app.analytics.UnsyncedViewsSync
import app.warmup.SdkInitializer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The SDK's background sync, which its init (initSdk) launches on the SDK's scope once its steps
 * have passed: it waits for the init to complete (SdkInitializer.awaitSdkInit, at most four
 * seconds; a timeout ends it), then starts the event tables' sync job, the viewed pages' sync job, the user
 * activity's fetch job and SdkSingletons' sync (SdkStartupTasks task 0), and runs each sync job the
 * SDK's parts have registered in [backgroundSyncJobs].
 */
internal suspend fun startBackgroundSync() {
    SdkInitializer.awaitSdkInit()
    // The event tables' sync job (app/analytics: sends and removes the oldest batch of each table that has reached
    // its limit); it launches in a scope of its own and returns at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> AnalyticsConstants.syncJob.invoke(0L, c) }
    // The viewed pages' and moments' sync job (UnsyncedViewsSync.viewedSyncJob: posts them through SdkSingletons'
    // StoryCacheSync once storyPageLimit are unsynced) and the user activity's fetch after its interval
    // (RetentionConstants.retentionJob: StoryCacheSync.syncPendingChanges); both launch in scopes of their own.
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> UnsyncedViewsSync.viewedSyncJob.invoke(0L, c) }
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> RetentionConstants.retentionJob.invoke(RetentionConstants.retentionDays * 1000L, c) }
    // SdkSingletons' sync (task 0: when the app configuration allows activity sync, StoryCacheSync.syncPendingChanges).
    SdkStartupTasks(0)
    backgroundSyncJobs.forEach { job -> job() }
}

/** The sync jobs startBackgroundSync runs after the SDK's init, in the order they were added. */
internal val backgroundSyncJobs: MutableList<suspend () -> Unit> = java.util.concurrent.CopyOnWriteArrayList()
