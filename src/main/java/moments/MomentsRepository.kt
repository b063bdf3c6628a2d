/*
 * Loads moment lists from the remote service, by labels or by ids, and keeps them in memory per
 * entry id; it announces every change by emitting that entry id on a shared flow. A fetch maps the
 * response to models and records the asset expiry time, which also schedules a later refetch. It
 * can then order the list by viewed state from the local database, caches the leading assets, and
 * stores the list. Likes and interaction answers change the cached models in every entry that
 * holds them and are saved through local DAOs. The maps are plain HashMaps, shared between callers
 * and the refresh coroutines.
 */
package moments

import app.storage.dao.InitDataCache

import app.ui.buttons.AppSupport
import app.ui.common.UiHelpers

import app.warmup.MediaCache
import media.MediaCacheEntry

import app.blaze.di.NetworkProvider

import app.widget.MomentsInfo

import api.result.LoadResult
import api.result.Failure
import api.result.RemoteSuccess
import api.result.UnknownErrorRemote

import braze.UserActivityInteraction

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.core.interaction_units.models.local.InteractionStatus
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsResponseDto
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

import vs.MomentsMapper

import moments.MomentsLikedDao
import moments.MomentsViewedDao

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import java.util.Date
import java.util.concurrent.CancellationException

internal object MomentsRepository : MomentsSource {

    /**
     * Returns RemoteSuccess holding the stored ArrayList of models, the remote Failure unchanged,
     * or UnknownErrorRemote when anything throws. On success, the entry's in-memory list is
     * replaced as a whole rather than merged.
     */
    override suspend fun fetchMoments(
        dataSourceType: BlazeDataSourceType,
        orderType: OrderType,
        maxItemsToFetch: Int?,
        entryId: String,
        shouldStoreEntry: Boolean,
        shouldOrderMomentsByReadStatus: Boolean,
    ): LoadResult {
        try {
            // The request parameters are kept under entryId only when shouldStoreEntry is false.
            // Both refetchPending and the timed refresh in scheduleRefresh read these saved
            // parameters back.
            if (!shouldStoreEntry) {
                storePendingEntry(entryId, dataSourceType, orderType, maxItemsToFetch, shouldOrderMomentsByReadStatus)
            }
            val safeLoadResponseResult = when (dataSourceType) {
                is BlazeDataSourceType.Labels -> {
                    momentsByLabelFetch(maxItemsToFetch, dataSourceType, orderType)
                }

                is BlazeDataSourceType.Ids -> {
                    momentsByIdsFetch(orderType, dataSourceType)
                }
            }

            // The response value is cast to MomentsResponseDto on every access. A success of any
            // other shape throws ClassCastException, which the generic catch below turns into
            // UnknownErrorRemote.
            return when (safeLoadResponseResult) {
                is RemoteSuccess -> {
                    val moments = (safeLoadResponseResult.value as MomentsResponseDto).result
                    (safeLoadResponseResult.value as MomentsResponseDto).assetsExpiryTime?.let { expiryTime ->
                        saveExpiryTime(entryId, expiryTime)
                        // Runs only when the response has an expiry time; without one, no refresh
                        // is scheduled and the entry's saved expiry time stays as it was.
                        scheduleRefresh(entryId, expiryTime)
                    }
                    val momentsWithExpiry = MomentsMapper.toMoments(moments).mapIndexed { index, item ->
                        item.apply {
                            assetsExpiryTime = (safeLoadResponseResult.value as MomentsResponseDto).assetsExpiryTime
                            // The index is taken in response order, before any sorting. If the
                            // response is [A, B] and only A is viewed, the list becomes [B, A],
                            // but B still has positionInWidget 1.
                            positionInWidget = index
                        }
                    }.toCollection(ArrayList())

                    if (shouldOrderMomentsByReadStatus) {
                        updateViewedStatus(momentsWithExpiry)
                        if (momentsWithExpiry.size > 1) {
                            // Boolean ordering puts false before true, so unviewed moments come
                            // first. The sort is stable, so moments with the same viewed state
                            // keep their response order.
                            momentsWithExpiry.sortWith(Comparator { first, second ->
                                first.isViewed.compareTo(second.isViewed)
                            })
                        }
                    }
                    // Prefetching runs before saveMoments, so caching of the leading assets has
                    // already been started when collectors are told about the new list.
                    prefetchAssets(momentsWithExpiry)
                    saveMoments(entryId, momentsWithExpiry)
                    RemoteSuccess(momentsWithExpiry)
                }

                is Failure -> {
                    UiHelpers.logError("fetch Moments error response from BE", this)
                    safeLoadResponseResult
                }
            }

        } catch (cancellationException: CancellationException) {
            // The exception is rethrown so coroutine cancellation still propagates; the Throwable
            // catch below would otherwise swallow it.
            throw cancellationException
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
        return UnknownErrorRemote()
    }

    /**
     * Walks pendingEntries while fetchMoments may write to that same map through
     * storePendingEntry. Anything that throws, including a change to the map during the walk, is
     * passed to the global catcher and ends the loop for the remaining entries.
     */
    override suspend fun refetchPending() {
        try {
            pendingEntries.forEach { (entryId, storedEntryData) ->
                fetchMoments(
                    dataSourceType = storedEntryData.dataSource,
                    orderType = storedEntryData.orderType,
                    maxItemsToFetch = storedEntryData.maxItemsToFetch,
                    entryId = entryId,
                    shouldOrderMomentsByReadStatus = storedEntryData.shouldOrderMomentsByReadStatus
                )
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    /**
     * Sends the like change to the remote service first. Only after a remote success does it
     * update the cached models, emit update events, and store the state locally.
     */
    override suspend fun updateMomentLike(
        entryId: String?,
        momentId: String,
        isLiked: Boolean,
    ): LoadResult {
        try {
            val safeLoadResponseResult = momentLikeUpdate(
                momentId = momentId,
                isLiked = isLiked
            )

            when (safeLoadResponseResult) {
                is RemoteSuccess -> {
                    var currEntryId = entryId
                    val entriesToMomentsMap = entryIdToMomentsList

                    // Without a given entryId, use the first entry that holds the moment
                    if (entryId.isNullOrBlank()) {
                        for (entry in entriesToMomentsMap.entries) {
                            if (entry.value.any { it.id == momentId }) {
                                currEntryId = entry.key
                                break
                            }
                        }
                    }

                    // likesCount is read from the cached copy of the moment in the chosen entry.
                    // If no entry holds the moment, it is null and each copy keeps its own count.
                    val relatedMoment = entriesToMomentsMap[currEntryId]?.find { it.id == momentId }
                    val likesCount = relatedMoment?.likesCount

                    // Update the like state in every entry other than the given one
                    entriesToMomentsMap.entries.forEach { entry ->
                        if (entry.key != entryId) {
                            entry.value.find { it.id == momentId }?.let { item ->
                                item.isLiked = isLiked
                                item.likesCount = likesCount ?: item.likesCount
                                updateEvents.tryEmit(entry.key)
                            }
                        }
                    }

                    try {
                        val momentLikedStatus = MomentLikedStatus(momentId, isLiked)
                        var rowId: Long? = null
                        // A row id of -1 from the insert is taken to mean the row already exists,
                        // so the stored value is updated instead. When likedDao is null, nothing
                        // is stored and RemoteSuccess(Unit) is still returned.
                        likedDao?.insert(momentLikedStatus)
                            ?.let { id: Long -> rowId = id }

                        if (rowId == -1L) {
                            likedDao?.update(momentId, isLiked)
                        }

                        return RemoteSuccess(Unit)
                    } catch (exception: Exception) {
                        exception.message
                        BlazeSDK.globalThrowableCatcher.invoke(exception, null)
                    }
                }

                is Failure -> {
                    UiHelpers.logError("update moment like error response from BE", this)
                    return safeLoadResponseResult
                }

                else -> {}
            }
            // Reached when a success fails while storing locally: the remote success is returned
            // even though the local row may not have been written.
            return safeLoadResponseResult
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
        return UnknownErrorRemote()
    }

    /**
     * Handles each interaction in turn. An exception escaping one iteration ends the loop for all
     * interactions after it.
     */
    override suspend fun updateInteractions(interactions: List<UserActivityInteraction>) {
        try {
            interactions.forEach { interaction ->
                val interactionStatus = InteractionStatus(
                    interaction.interactionId,
                    interaction.responseId
                )
                var rowId: Long? = null

                // Insert and update go through InitDataCache, loaded lazily on first use.
                interactionHandler.value.insertInteraction(interactionStatus)
                    ?.let { id: Long -> rowId = id }

                // The status already exists, so update the stored value instead
                if (rowId == -1L) {
                    try {
                        InitDataCache.pageDao?.countMatching(
                            interactionStatus.interactionId,
                            interactionStatus.interactionValue
                        )
                    } catch (throwable: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
                    }
                }

                // Runs whether or not the insert created a new row, so the cached models show the
                // latest answer either way.
                updateUserAnswer(interactionStatus.interactionId, interactionStatus.interactionValue)
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    /**
     * Returns a new list, so later replacements of the entry do not change what the caller holds.
     * The model objects inside are the shared cached instances, though, so like and answer updates
     * are still visible through them.
     */
    fun getMoments(entryId: String): List<MomentsModel> {
        return try {
            entryIdToMomentsList[entryId]?.toList() ?: emptyList()
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
            emptyList()
        }
    }

    /**
     * Update user answer on all the moments in the repository that hold
     * the provided interaction
     * */
    private fun updateUserAnswer(interactionId: String, userAnswer: String?) {
        // Emits once for each matching moment, so an entry holding the interaction twice is
        // announced twice.
        entryIdToMomentsList.entries.forEach { entry ->
            entry.value.forEach { moment ->
                if (moment.interaction?.id == interactionId) {
                    moment.interaction?.setUserAnswer(userAnswer)
                    updateEvents.tryEmit(entry.key)
                }
            }
        }
    }

    private fun storePendingEntry(
        entryId: String,
        dataSource: BlazeDataSourceType,
        orderType: OrderType,
        maxItemsToFetch: Int?,
        shouldOrderMomentsByReadStatus: Boolean,
    ) {
        try {
            pendingEntries[entryId] = MomentsInfo(
                dataSource = dataSource,
                orderType = orderType,
                maxItemsToFetch = maxItemsToFetch,
                shouldOrderMomentsByReadStatus = shouldOrderMomentsByReadStatus
            )
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    /**
     * Both DAOs are read once, when the object is initialised. If the database instance is null at
     * that point, they stay null for the life of the process.
     */
    val likedDao: MomentsLikedDao? = BlazeDatabase.instance()?.momentsLikedDao
    val viewedDao: MomentsViewedDao? = BlazeDatabase.instance()?.momentsViewedDao
    private val interactionHandler = lazy { InitDataCache }
    private val ioDispatcher = NetworkProvider.apiService
    /**
     * Maps an entry id to the request parameters needed to fetch that entry again.
     */
    internal val pendingEntries = HashMap<String, MomentsInfo>()
    /**
     * Holds at most one refresh job per entry; scheduleRefresh cancels the previous job before
     * adding a new one.
     */
    private val refreshJobs = HashMap<String, Job>()
    val entryIdToMomentsList = HashMap<String, MutableList<MomentsModel>>()
    /**
     * Entries are written into the existing map; the flow's value is never swapped for a new map.
     */
    private val expiryTimes = MutableStateFlow<HashMap<String, Date?>>(HashMap())
    override val expiryTimesRef = expiryTimes

    /**
     * tryEmit never suspends. With 1500 extra slots and DROP_OLDEST, the oldest buffered entry id
     * is discarded once the buffer is full.
     */
    val updateEvents = MutableSharedFlow<String>(
        extraBufferCapacity = 1500,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val updates = updateEvents.asSharedFlow()

    private fun saveMoments(entryId: String, moments: ArrayList<MomentsModel>) {
        try {
            // Stores a copy of the list, so later changes to the caller's ArrayList do not reach
            // the cache.
            entryIdToMomentsList[entryId] = moments.toMutableList()
            updateEvents.tryEmit(entryId)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    private fun saveExpiryTime(entryId: String, expiryAt: Date) {
        try {
            expiryTimes.value[entryId] = expiryAt
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    private fun prefetchAssets(moments: ArrayList<MomentsModel>) {
        try {
            val urls = mutableListOf<String>()
            val validSummaries = mutableListOf<MediaCacheEntry>()

            // Number of leading moments whose assets are cached ahead
            val batchSize = when (BlazeSDK.cachingLevel) {
                CachingLevel.LOW -> 0
                CachingLevel.DEFAULT -> 1
                CachingLevel.HIGH -> 2
                CachingLevel.EXTREME -> 4
            }

            if (batchSize > 0) {
                val first = moments.take(batchSize)
                for (moment in first) {
                    val summary = AppSupport.toSummary(moment)
                    if (summary != null) {
                        validSummaries += summary
                    }
                    // A moment's media url is collected even when it yields no summary.
                    urls += moment.momentData.media.url
                }
            }

            // Each cache call is skipped when its list is empty, so LOW caching makes no
            // MediaCache calls at all.
            if (validSummaries.isNotEmpty()) MediaCache.removeStaleEntries(validSummaries)
            if (urls.isNotEmpty()) MediaCache.migrateEntries(urls, BlazeSDK.application)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    /**
     * schedule refresh for Moments that have an expiry time
     * @param entryId is the unique id for the Moments component
     * @param expireAt is the expiry time for the Moments/assets in this entry
     */
    private fun scheduleRefresh(entryId: String, expireAt: Date) {
        try {
            // Waits 80% of the remaining lifetime. An expiry 100 s away refreshes after 80 s. An
            // expiry already in the past gives a negative delay, and delay then returns at once.
            val refreshDelay = ((expireAt.time - Date().time) * 0.8).toLong()
            refreshJobs[entryId]?.cancel()
            refreshJobs[entryId] = UiHelpers.createCoroutineScope(BlazeSDK).launch {
                delay(refreshDelay)
                // The refresh gives up without fetching when the entry has no saved parameters. A
                // missing order-by-read flag defaults to true.
                fetchMoments(
                    dataSourceType = pendingEntries[entryId]?.dataSource
                        ?: return@launch,
                    orderType = pendingEntries[entryId]?.orderType
                        ?: return@launch,
                    maxItemsToFetch = pendingEntries[entryId]?.maxItemsToFetch,
                    entryId = entryId,
                    shouldOrderMomentsByReadStatus = pendingEntries[entryId]?.shouldOrderMomentsByReadStatus ?: true
                )
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    /**
     * Update the isViewed property for each moment based on
     * what we have saved in the database
     */
    private fun updateViewedStatus(moments: ArrayList<MomentsModel>) {
        try {
            val ids = moments.map { it.id }
            // Looks up all ids in one query. When viewedDao is null, every moment is marked as not
            // viewed.
            val viewedIds = viewedDao?.findViewed(ids)
            moments.forEach { moment ->
                moment.isViewed = viewedIds?.contains(moment.id) == true
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }
}
