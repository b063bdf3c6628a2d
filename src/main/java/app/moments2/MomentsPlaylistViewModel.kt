package app.moments2

import app.config.EveryXMoments
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.features.ads.a_2
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import blaze.type.AdItemContent
import blaze.type.MomentContent
import coroutines.launchInScope
import app.blaze.di.SdkSingletons
import mapping.toSummary
import blaze.models.BlazePlayableItem
import blaze.models.Image
import blaze.models.Video
import app.playback.events.PlaybackViewModel
import playlist.PlaylistCacheEntry
import ui.stats.StatsUiUtils
import utils.isValidIndex
import utils.launchOnSdkScope
import java.util.Date
import java.util.UUID

internal class MomentsPlaylistViewModel : PlaybackViewModel() {
    val playlistRepository = SdkSingletons.playlistRepository
    val playlistCache = SdkSingletons.playlistCache
    var playlistItems: List<BlazePlayableItem> = emptyList()
    lateinit var entryId: String
    var shouldCachePlaylist = false
    var shouldAutoPlay = false
    var currentIndex: Int = 0
    var currentId: String? = null
    var momentPosition: Int = 0
    var startTrigger: EventStartTrigger? = null
    var playerTheme: MomentPlayerTheme? = null

    /**
     * One session id per view model instance.
     */
    val sessionId = java.util.UUID.randomUUID().toString()

    val adsManager = a_2()

    var cachingLevel = BlazeSDK.cachingLevel

    init {
        launchInScope {
            observeClickThroughActions()
        }
    }

    var previousPosition = -1

    /**
     * Prefetches metadata for moments within a range of indices.
     */
    fun prefetchRange(current: Int, range: Int) {
        if (!isValidIndex(current, queue)) return
        try {
            // The range is inclusive, so range + 1 items are visited. For example, current 2 and
            // range 3 covers 2 to 5, stopping early at the end of the queue.
            for (i in current..current + range) {
                if (!isValidIndex(i, queue)) break
                applyPlayableMetadata(queue[i])
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * Updates the playlist with new moments and configures ads.
     */
    fun updatePlaylist(moments: List<MomentsModel>, adsConfigType: BlazeMomentsAdsConfigType) {
        val mappedItems =
            moments.mapNotNull { model ->
                val layer = model.d.content.renditions.firstOrNull()
                val content = layer?.url?.let { contentUrl ->
                    when (model.d.type) {
                        BaseLayerType.VIDEO -> {
                            val summary = model.toSummary()
                            Video(
                                contentUrl,
                                model.b.thumbnail.url,
                                summary?.title,
                                summary?.description
                            )
                        }

                        BaseLayerType.IMAGE -> Image(contentUrl, model.a)
                        else -> null
                    }
                } ?: return@mapNotNull null

                BlazePlayableItem(
                    id = model.id,
                    type = MomentContent(model),
                    content = content,
                    title = model.title,
                    subtitle = null,
                    assetsExpiryTime = model.f,
                    cta = model.c,
                    isLive = false,
                    isAd = false,
                    isMuted = false,
                    adUnitId = ""
                )
            }

        // Every ad item gets a fresh random id.
        val adIdProvider = { UUID.randomUUID().toString() }
        val current = currentIndex
        // Without a player theme, ads show no close button.
        val enableCloseButtonForAds = playerTheme?.shouldShowCloseButtonForAds ?: false
        val momentsAdsConfigs =
            SdkSingletons.configManager.appConfigurations
                ?.adsConfigurations
                ?.momentsAdsConfigs
        val date = Date()
        // Only ad configs whose time window contains the current date
        val activeAdsConfigs = momentsAdsConfigs?.filter { date > it.startTime && date < it.endTime }
        val adsConfig =
            when (adsConfigType) {
                BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG -> activeAdsConfigs?.firstOrNull()
                BlazeMomentsAdsConfigType.EVERY_X_MOMENTS ->
                    activeAdsConfigs?.firstOrNull {
                        it.type is EveryXMoments
                    }
                BlazeMomentsAdsConfigType.NONE -> null
            }

        var items: List<BlazePlayableItem> = mappedItems
        if (adsConfig != null) {
            when (val type = adsConfig.type) {
                is EveryXMoments -> {
                    val adScreenTitle = "every ${type.interval} moments"
                    val newList = items.toMutableList()
                    var adCount = 0
                    // adCount is captured and incremented per call, so ads are numbered 0, 1, 2 in
                    // insertion order.
                    val createAdItem = {
                        adItemFactory(
                            idProvider = adIdProvider,
                            screenTitle = adScreenTitle,
                            adNumber = adCount++,
                            showCloseButton = enableCloseButtonForAds
                        )
                    }
                    // Both guards keep the loop finite and in bounds. An interval of 0 or less
                    // would insert at a point that never gets past the growing list, and a
                    // negative index would make add throw.
                    if (type.interval > 0 && current >= 0) {
                        var i = current + type.interval
                        // The bound is checked against the growing list, so an ad is never added
                        // at the very end and none goes before current + interval.
                        while (i < newList.size) {
                            newList.add(i, createAdItem())
                            // Step interval + 1 because the ad just inserted shifts later moments
                            // by one. Example: interval 3, current 0, seven moments gives ads at 3
                            // and 7, so the list is three moments, an ad, three moments, an ad,
                            // one moment.
                            i += (type.interval + 1)
                        }
                    }
                    items = newList
                }
            }
        }
        playlistItems = items

        // Indices are assigned before the queue is filtered, so an item's index is its position in
        // playlistItems, ads included, not in queue.
        playlistItems =
            items.mapIndexed { position, item ->
                item.copy().also { it.index = position }
            }

        // Leave out ad items whose pod is marked empty
        queue =
            playlistItems.filterNot {
                val type = it.type
                type is AdItemContent && type.adPod.isEmpty
            }

        // An empty result is not posted, so observers keep the previously posted queue.
        if (queue.isNotEmpty()) {
            queueState.post(queue)
        }
    }

    fun shareMoment() {
        try {
            (currentPlayable?.type as? MomentContent)?.let { moment ->
                trackMomentsEvent(EventActionName.SHARE_CLICK, momentsAnalyticsProps(moment))
                // The interaction event is sent only when model.k is set.
                if (moment.model.k != null) {
                    trackInteractionEvent(EventActionName.SHARE_CLICK, interactionAnalyticsProps(moment, null))
                }
            }

            currentPlayable?.run {
                val shareMessage = StatsUiUtils.buildShareMessage(this)
                shareEvents.post(shareMessage)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun reset() {
        try {
            currentId = null
            currentIndex = 0
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun releasePlayer() {
        super.releasePlayer()
        currentId = null
        currentIndex = 0
        // When caching is on, entryId must have been set, since it is lateinit. Nothing is cached
        // for an empty playlist.
        if (shouldCachePlaylist) {
            val entry =
                PlaylistCacheEntry(
                    currentId = currentPlayable?.id,
                    queue = queue,
                    allItems = playlistItems
                )
            if (playlistItems.isNotEmpty()) {
                playlistCache.entries[entryId] = entry
            }
        }
    }

    /**
     * The parameter shadows the currentIndex property and is a queue position.
     */
    fun prefetchAdjacentAds(currentIndex: Int) {
        val currentId = queue.getOrNull(currentIndex)?.id ?: return

        // Get current position in playlist
        val currentPlaylistIndex = playlistItems.indexOfFirst { it.id == currentId }
        if (currentPlaylistIndex < 0) return

        // Check next item
        playlistItems.getOrNull(currentPlaylistIndex + 1)?.let { nextItem ->
            (nextItem.type as? AdItemContent)?.adPod?.let { podResponse ->
                val callback = { onAdPrefetched(nextItem) }
                BlazeSDK.launchOnSdkScope {
                    podResponse.prefetch(callback)
                }
            }
        }

        // Check item after next
        playlistItems.getOrNull(currentPlaylistIndex + 2)?.let { nextItem ->
            (nextItem.type as? AdItemContent)?.adPod?.let { podResponse ->
                val callback = { onAdPrefetched(nextItem) }
                BlazeSDK.launchOnSdkScope {
                    podResponse.prefetch(callback)
                }
            }
        }
    }

    /////////////////////////// TRACKING  /////////////////////////////////////////////////////////

    fun navigateToMoment(
        moment: BlazePlayableItem,
        direction: EventNavigationDirection
    ) {
        try {
            // Re-selecting the current item only restarts it, with no exit, page view or viewed
            // tracking.
            if (moment == currentPlayable) {
                resetPlayer(moment)
            } else {
                // This must be read before resetPlayer replaces currentPlayable. The exit is
                // tracked for the previous moment, and the start event is sent only for the first
                // moment played.
                val wasPlaying = currentPlayable != null
                if (wasPlaying) trackExit(direction)

                momentPosition = 0
                resetPlayer(moment)

                if (!wasPlaying) {
                    // First play moment started..
                    (currentPlayable?.type as? MomentContent)?.let { moment ->
                        trackMomentsEvent(
                            EventActionName.MOMENTS_PLAYLIST_START,
                            momentsAnalyticsProps(moment, trigger = startTrigger)
                        )
                    }
                }
                trackPageView()
                launchInScope {
                    markMomentViewed()
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun exitPlaylist(exitTrigger: EventExitTrigger) {
        try {
            trackExit(EventNavigationDirection.CLOSE)
            (currentPlayable?.type as? MomentContent)?.let { moment ->
                trackMomentsEvent(
                    EventActionName.MOMENTS_PLAYLIST_EXIT,
                    momentsAnalyticsProps(moment, exitTrigger = exitTrigger)
                )
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun onLikeChanged(moment: MomentsModel) {
        try {
            launchInScope {
                playlistRepository.updateMoment(moment)
            }

            if (moment.m) {
                (currentPlayable?.type as? MomentContent)?.let {
                    trackMomentsEvent(EventActionName.MOMENT_LIKE, momentsAnalyticsProps(it))
                }
            } else {
                (currentPlayable?.type as? MomentContent)?.let {
                    trackMomentsEvent(EventActionName.MOMENT_UNLIKE, momentsAnalyticsProps(it))
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun onAudioChanged(isUnmuted: Boolean) {
        try {
            setMuted(isUnmuted)

            // Track only when the new value differs from the current audio state
            if (isUnmuted != audioState.current()) {
                (currentPlayable?.type as? MomentContent)?.let { moment ->
                    trackMomentsEvent(EventActionName.AUDIO, momentsAnalyticsProps(moment))
                    if (moment.model.k != null) {
                        trackInteractionEvent(EventActionName.AUDIO, interactionAnalyticsProps(moment, null))
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
