/*
 * Keeps an in-memory, per-widget store of story lists loaded from the server, along with the
 * request parameters used for each widget, and tracks which pages and stories the user has seen.
 * fetchStories runs the request for a label or id data source, records the assets expiry and
 * schedules a cleanup, maps the response to StoryModel objects, fills in read state from the page
 * database, puts unviewed stories first, pre-caches some media, and stores the list under the
 * widget id. Later calls such as markPageAsSeen, updateCurrentPage and persistInteractions change
 * those same stored StoryModel objects, so every widget holding a story sees the change. Storing a
 * list, or marking a page seen, emits the widget id on widgetUpdatesFlow. Most methods pass any
 * Throwable to BlazeSDK's global catcher instead of throwing it.
 */
package com.ixsafen.blazesdk.features.stories

import braze.UserActivityInteraction
import androidx.annotation.Keep
import caching.mapToMediaCacheEntry
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.core.interaction_units.models.local.InteractionStatus
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.models.dto.StoriesResponseDto
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import app.ui.buttons.UiHelpers.Companion.unsafeLazy
import extensions.allStoriesViewed
import extensions.createCoroutineScope
import extensions.logError
import app.storage.dao.InitDataCache
import interactions.InitDataCacheImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mapping.StoryModelNetworkMapper
import media.MediaCacheEntry
import api.result.Failure
import api.result.LoadResult
import api.result.RemoteSuccess
import api.result.UnknownErrorRemote
import requests.RequestExecutor
import requests.StoriesApi
import app.stories2.StoriesRepository
import app.stories2.StoryPageDao
import app.decoder.AbstractValueDecoder.Companion.toStoryUiModel
import uistate.getIsSeen
import app.warmup.MediaCache
import app.widget.StoriesInfo
import java.util.Date
import java.util.concurrent.CancellationException

object StoriesRepositoryImpl : StoriesRepository {
    private val initDataCacheLazy: InitDataCache by unsafeLazy { InitDataCacheImpl }
    /**
     * Null when BlazeDatabase.instance() returns null; every use goes through ?., so seen-page
     * lookups and page status writes are then skipped.
     */
    val storyPageDao: StoryPageDao? = BlazeDatabase.instance()?.getStoryPageDao()

    @Keep
    private var widgetStoriesMap = hashMapOf<String, MutableList<StoryModel>>()
    /**
     * With no replay and DROP_OLDEST overflow, tryEmit never fails, and only collectors already
     * subscribed receive a widget id. If more than 1500 ids are pending, the oldest are dropped.
     */
    private val widgetUpdates = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1500,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val widgetUpdatesFlow = widgetUpdates.asSharedFlow()
    /**
     * Holds at most one pending cleanup per widget id, so a later schedule replaces the earlier
     * one.
     */
    private val cleanupJobs = hashMapOf<String, Job>()
    /**
     * Assets expiry per widget id, written in place by setAssetsExpiry.
     */
    private val expiryState = MutableStateFlow(hashMapOf<String, Date?>())
    val expiryStateAlias = expiryState

    /**
     * Request parameters per widget id, filled by saveStoriesInfo and replayed by
     * refetchStoredWidgets.
     */
    @JvmField val storiesInfoMap = hashMapOf<String, StoriesInfo>()
    /** The saved requests by widget id, under the name app.stories2.LoadCachedWidgetLambda reads them by. */
    val widgetRequests get() = storiesInfoMap

    private fun mapStoryUiModels(models: List<StoryModel>): List<StoryModel> {
        return try {
            models.forEach { story ->
                val pageIds = story.pages.map { it.id }
                // Reads the seen ids from the database in one query per story. If storyPageDao is
                // null, this is null and each page's isRead becomes null.
                val seenPageIds = storyPageDao?.getSeenPageIds(pageIds)
                story.pages.forEach { page ->
                    page.isRead = seenPageIds?.contains(page.id)
                }
                story.allViewed = story.allStoriesViewed()
                // The seen state is derived after allViewed is set; uiState and initialUiState
                // start out equal.
                val isSeen = story.toStoryUiModel().getIsSeen()
                story.uiState = isSeen
                story.initialUiState = isSeen
            }
            models
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
            // A failure anywhere drops the whole batch, so fetchStories would then store an empty
            // list for the widget.
            emptyList()
        }
    }

    fun markPageAsSeen(storyUi: StoryModel?, pageId: String?) {
        try {
            @Suppress("NAME_SHADOWING") var storyUi = storyUi
            if (storyUi == null) {
                // With no story given, the first story in any widget whose pages include pageId is
                // used.
                storyUi = widgetStoriesMap.values.flatten().find { story -> story.pages.map { it.id }.contains(pageId) }
            }
            val keys = widgetStoriesMap.keys
            // The same story id may be stored under several widgets. Each copy is updated, and
            // each widget holding it emits an update.
            for (widgetId in keys) {
                val stories = widgetStoriesMap[widgetId]
                val story = stories?.find { it.id == storyUi?.id }
                if (story != null) {
                    val page = story.pages.find { it.id == pageId }
                    if (page != null) {
                        page.isRead = true
                    }
                    story.allViewed = story.allStoriesViewed()
                    val isSeen = story.toStoryUiModel().getIsSeen()
                    story.uiState = isSeen
                    story.initialUiState = isSeen
                    widgetUpdates.tryEmit(widgetId)
                }
            }
            try {
                // If no story was found, the story id is empty, so the update below is skipped.
                val storyPageStatus = StoryPageStatus(pageId, storyUi?.id ?: "", false)
                val status = storyPageDao?.insertStatus(storyPageStatus)
                // An insert result of -1 means no row was inserted, so the existing row for this
                // page is updated instead.
                if (status == -1L && storyPageStatus.storyId.isNotBlank()) {
                    storyPageDao?.updateStatus(storyPageStatus.pageId, storyPageStatus.storyId)
                }
            } catch (e: Exception) {
                e.message
                BlazeSDK::globalThrowableCatcher.get().invoke(e, null)
            }
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    /** The player is on [pageId] of [story]: each stored copy of the story remembers that page. */
    fun updateCurrentPage(story: StoryModel?, pageId: String?) {
        try {
            // The match is by story id across all widgets. If pageId is not in a story's pages,
            // that copy keeps its current index.
            widgetStoriesMap.values.flatten().filter { it.id == story?.id }.forEach { stored ->
                val index = stored.pages.indexOfFirst { it.id == pageId }
                if (index >= 0) stored.currentPageIndex = index
            }
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    fun clearWidgetStories(widgetId: String) {
        try {
            // Empties the stored list in place rather than removing the key, and emits no update.
            widgetStoriesMap[widgetId]?.clear()
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    fun saveStoriesInfo(
        widgetId: String,
        dataSource: BlazeDataSourceType,
        orderType: OrderType?,
        maxItemsToCache: Int?
    ) {
        try {
            storiesInfoMap[widgetId] = StoriesInfo(
                dataSource,
                orderType,
                maxItemsToCache
            )
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    fun updateUserAnswer(interactionId: String?, answer: String?) {
        // Changes every page whose interaction id matches, in all widgets. This method has no
        // catch of its own.
        widgetStoriesMap.values.flatten().forEach { model ->
            model.pages.forEach { page ->
                if (page.interaction?.id == interactionId) {
                    page.interaction?.userAnswer = answer
                }
            }
        }
    }

    fun putWidgetStories(widgetId: String, stories: List<StoryModel>) {
        try {
            // Stores a copy of the list, so later changes to the caller's list don't reach the
            // store.
            widgetStoriesMap[widgetId] = stories.toMutableList()
            widgetUpdates.tryEmit(widgetId)
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    fun scheduleStoriesCleanup(widgetId: String, expiryTime: Date) {
        try {
            // Runs once 80% of the time left until the assets expire has passed.
            val delayTime = ((expiryTime.time - Date().time) * 0.8).toLong()
            // Cancels any earlier cleanup for this widget before starting the new one.
            cleanupJobs[widgetId]?.cancel()
            cleanupJobs[widgetId] = BlazeSDK.createCoroutineScope().launch {
                delay(delayTime)
                clearWidgetStories(widgetId)
            }
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    fun cacheMedia(items: List<StoryModel>) {
        try {
            val tempPages = mutableListOf<MediaCacheEntry>()
            val tempUrls = mutableListOf<String>()

            val cacheLevel = BlazeSDK.cachingLevel
            // Sets how many stories, and how many pages of each, are pre-cached. For EXTREME, that
            // is the first 4 stories and the first 4 pages of each.
            val maxPagesToCache = when (cacheLevel) {
                CachingLevel.LOW -> 0
                CachingLevel.DEFAULT -> 1
                CachingLevel.HIGH -> 2
                CachingLevel.EXTREME -> 4
            }
            if (maxPagesToCache > 0) {
                // Chunking and taking the first chunk just keeps the first maxPagesToCache
                // stories. The same applies to pages below.
                val stories = items.chunked(maxPagesToCache)
                if (stories.isNotEmpty()) {
                    stories.first().forEach { story ->
                        story.pages.chunked(maxPagesToCache).firstOrNull()?.forEach { page ->
                            page.mapToMediaCacheEntry()?.let { tempPages.add(it) }
                            tempUrls.add(page.thumbnail.rendition.url)
                        }
                    }
                }
            }
            // For LOW, both lists stay empty, so neither MediaCache call runs.
            if (tempPages.isNotEmpty()) {
                MediaCache.removeStaleEntries(tempPages)
            }
            if (tempUrls.isNotEmpty()) {
                MediaCache.migrateEntries(tempUrls, BlazeSDK.application)
            }
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    fun getWidgetStories(widgetId: String): List<StoryModel> {
        return try {
            // Returns a new list that shares the StoryModel objects, so changes made by
            // markPageAsSeen show up in it. An unknown widget gives an empty list.
            widgetStoriesMap[widgetId]?.toMutableList() ?: ArrayList()
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
            listOf()
        }
    }

    fun setAssetsExpiry(widgetId: String, expiry: Date?) {
        try {
            expiryState.value[widgetId] = expiry
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }

    override suspend fun fetchStories(
        dataSource: BlazeDataSourceType,
        orderType: OrderType?,
        limit: Int?,
        widgetId: String,
        skipSaveInfo: Boolean
    ): LoadResult {
        try {
            // refetchStoredWidgets replays saved parameters, so a caller can skip overwriting them
            // here.
            if (!skipSaveInfo) {
                saveStoriesInfo(widgetId, dataSource, orderType, limit)
            }
            // The data source picks the API call. Labels also pass the limit, while Ids do not.
            when(val result = when (dataSource) {
                is BlazeDataSourceType.Labels -> RequestExecutor.execute {
                    StoriesApi.getStoriesByLabels(limit, dataSource, orderType)
                }
                is BlazeDataSourceType.Ids -> RequestExecutor.execute {
                    StoriesApi.getStoriesByIds(orderType, dataSource)
                }
            }) {
                is Failure -> {
                    "fetch stories error response from BE"
                        .logError(this@StoriesRepositoryImpl)

                    return result
                }
                is RemoteSuccess -> {
                    // A successful remote result is assumed to carry a StoriesResponseDto. Any
                    // other type is thrown as ClassCastException, caught below, and turned into
                    // UnknownErrorRemote.
                    val response = result.value as StoriesResponseDto
                    val storyModels = response.result
                    setAssetsExpiry(widgetId, response.assetsExpiryTime)
                    response.assetsExpiryTime?.let { expiryDate ->
                        scheduleStoriesCleanup(
                            widgetId = widgetId,
                            expiryTime = expiryDate
                        )
                    }

                    val items = StoryModelNetworkMapper.mapToUIModels(storyModels)
                    val uiStories = items.map { story ->
                        story.apply {
                            // A story without a server expiry gets the current time as its expiry.
                            story.assetsExpiryTime = response.assetsExpiryTime ?: Date()
                        }
                    }

                    val sortedStoriesIfNecessary = mapStoryUiModels(uiStories).toMutableList()
                    if (sortedStoriesIfNecessary.size > 1) {
                        // false sorts before true, so unviewed stories come first. The sort is
                        // stable, so server order is kept within each group. Example: [viewed A,
                        // unviewed B, viewed C] becomes [B, A, C].
                        sortedStoriesIfNecessary.sortWith(compareBy<StoryModel> { it.allViewed })
                    }
                    cacheMedia(sortedStoriesIfNecessary)

                    // With a single story, the same item is marked both first and last.
                    sortedStoriesIfNecessary.firstOrNull()?.isFirst = true

                    sortedStoriesIfNecessary.lastOrNull()?.isLast = true

                    // Storing the list also emits the widget id to collectors of
                    // widgetUpdatesFlow.
                    putWidgetStories(widgetId, sortedStoriesIfNecessary)

                    return RemoteSuccess(sortedStoriesIfNecessary)
                }
                else -> return result
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation ends the caller instead of being reported as
            // UnknownErrorRemote.
            throw e
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)

            return UnknownErrorRemote()
        }
    }

    suspend fun refetchStoredWidgets() {
        try {
            // Fetches one saved widget after another. Each call also saves that widget's
            // parameters again, since skipSaveInfo is not passed here.
            storiesInfoMap.forEach { (widgetId, info) ->
                fetchStories(
                    dataSource = info.dataSource,
                    orderType = info.orderType,
                    limit = info.maxItemsToFetch,
                    widgetId = widgetId
                )
            }
        } catch (e: Exception) {
            e.message
            BlazeSDK::globalThrowableCatcher.get().invoke(e, null)
        }
    }

    suspend fun persistInteractions(interactions: List<UserActivityInteraction>) {
        try {
            interactions.forEach {
                val interaction = InteractionStatus(
                    it.interactionId,
                    it.responseId
                )
                // An insert result of -1 means no row was inserted for this interaction.
                val status = initDataCacheLazy.insertInteraction(interaction)
                if (status == -1L) {
                    try {
                        InitDataCacheImpl.pageDao?.countMatching(interaction.interactionId, interaction.interactionValue)
                    } catch (t: Throwable) {
                        BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
                    }
                }
                // The in-memory answer is updated whatever the database outcome, so open widgets
                // show the response.
                updateUserAnswer(interaction.interactionId, interaction.interactionValue)
            }
        } catch (t: Throwable) {
            BlazeSDK::globalThrowableCatcher.get().invoke(t, null)
        }
    }
}
