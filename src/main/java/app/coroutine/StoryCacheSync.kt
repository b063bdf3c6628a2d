package app.coroutine

import api.result.LoadResult
import api.result.RemoteFailure
import api.result.RemoteSuccess
import app.activity.model.UserActivityRequest
import app.analytics.UnsyncedViewsSync
import app.blaze.SdkStartupTasks
import app.blaze.di.SdkSingletons
import app.storage.dao.InitDataCache
import app.ui.buttons.UiHelpers.Companion.unsafeLazy
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import moments.MomentsRepository
import network.safeApiCall
import settings.isSyncEnabled
import sync.Syncable

object StoryCacheSync {
    /**
     * Both DAOs are read once, when the object is first accessed. If a DAO is null, marking
     * changes only the in-memory flags.
     */
    private val storyPageDao = BlazeDatabase.instance()?.getStoryPageDao()
    private val momentsViewedDao = BlazeDatabase.instance()?.getMomentsViewedDao()
    private val storiesRepository: StoriesRepositoryImpl = SdkSingletons.storiesRepository
    private val momentsRepository: MomentsRepository = SdkSingletons.momentsRepository
    /**
     * Resolved on first access rather than at object initialisation.
     */
    private val dependencies: InitDataCache by unsafeLazy(DefaultRepositoryProvider)

    /**
     * Clears the local story-page and moment tables and the cached data.
     *
     * A failure while clearing the cached data is reported, not thrown.
     */
    internal fun clearLocalCaches() {
        // These deletes are not guarded, so a throw here propagates and the page cache is left
        // uncleared.
        storiesRepository.storyPageDao?.deleteAll()
        momentsRepository.likedDao?.deleteAll()
        momentsRepository.viewedDao?.deleteAll()
        val cache = dependencies
        try {
            cache.pageDao?.deleteAll()
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    private fun markStoryPagesSynced(storyPages: List<Syncable>) {
        storyPages.forEach { page ->
            page.isSynced = true
        }
        // The flags are set on the objects before this write. If the write throws, the caller's
        // objects stay marked as synced.
        storyPageDao?.markSynced(storyPages)
    }

    private fun markMomentsViewedSynced(momentViews: List<MomentViewed>) {
        momentViews.forEach { moment ->
            moment.isSynced = true
        }
        momentsViewedDao?.markSynced(momentViews)
    }

    /**
     * Runs the pending-views sync call on the IO dispatcher.
     *
     * A successful result ends in a [ClassCastException].
     */
    @JvmName("syncPendingChanges") // StorySnooze (Java) calls it by this name
    internal suspend fun syncPendingChanges() {
        val syncSuccessful = withContext(Dispatchers.IO) {
            safeApiCall {
                SdkStartupTasks(2) as retrofit2.Response<*>?
            }
        }

        when (syncSuccessful) {
            is RemoteSuccess -> {
                syncSuccessful.value!!
                throw ClassCastException()
            }
            else -> {}
        }
    }

    /**
     * Posts the ids of the provided story pages and viewed moments to the backend.
     *
     * The local sync flags are updated only after the backend confirms the sync succeeded;
     * marking stops at the first failure, which is reported.
     */
    @JvmName("syncStoryPagesAndMoments") // UnsyncedViewsSync (Java) calls it by this name
    internal suspend fun syncStoryPagesAndMoments(
        storyPages: List<StoryPageStatus>,
        momentsViewed: List<MomentViewed>
    ) {
        // Empty lists still produce a request, carrying empty id lists.
        val storyPageIds = storyPages.map { storyPageStatus -> storyPageStatus.pageId }
        val momentViewIds = momentsViewed.map { momentViewed -> momentViewed.momentId }

        val requestBody = UserActivityRequest(
            ArrayList(momentViewIds),
            ArrayList(storyPageIds)
        )

        val syncSuccessful = withContext(Dispatchers.IO) {
            safeApiCall {
                PostUserActivityAction(activity = requestBody).invoke()
            }
        }
        // On any non-success result, nothing is marked, so these items stay unsynced for a later
        // attempt.
        if (syncSuccessful !is RemoteSuccess) return

        val markAsSynced = runCatching {
            markStoryPagesSynced(storyPages)
        }
        markAsSynced.exceptionOrNull()?.let {
            BlazeSDK.globalThrowableCatcher(it, null)
            return
        }

        // Moments are only marked once the story pages were marked without a throw.
        val markMomentsAsSynced = runCatching {
            markMomentsViewedSynced(momentsViewed)
        }
        markMomentsAsSynced.exceptionOrNull()?.let { BlazeSDK.globalThrowableCatcher(it, null) }
    }

    /**
     * Syncs unsynced views when enabled and then clears local caches without throwing.
     *
     * @return success when local cleanup completed, or failure when either step throws.
     */
    @JvmName("clearLocalDataSafely") // StoryDebug (Java) calls it by this name
    internal suspend fun clearLocalDataSafely(): LoadResult {
        // runCatching catches every Throwable, including coroutine cancellation, which is then
        // reported as a failure.
        val syncSuccessful = runCatching {
            if (isSyncEnabled()) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> UnsyncedViewsSync
                    .syncUnsyncedViews(0, c) }
            }
        }

        // A failed sync returns before clearing, so local data that was not uploaded is kept.
        syncSuccessful.exceptionOrNull()?.run {
            BlazeSDK.globalThrowableCatcher(this, null)
            return RemoteFailure()
        }

        return runCatching {
            clearLocalCaches()
            RemoteSuccess(Unit)
        }.getOrElse { throwable ->
            BlazeSDK.globalThrowableCatcher(throwable, null)
            RemoteFailure()
        }
    }
}
