package app.moments2

import app.config.EveryXMoments
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.features.ads.AdPixelTracker
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import blaze.type.AdItemContent
import blaze.type.MomentContent
import app.coroutines.launchSafely as launchInScope
import app.blaze.di.SdkSingletons
import mapping.toSummary
import blaze.models.BlazePlayableItem
import blaze.models.Image
import blaze.models.Video
import app.playback.events.PlaybackViewModel
import playlist.PlaylistCacheEntry
import sharing.MomentShareMessages
import app.extensions.isValidIndex
import app.coroutines.launchOnSdkScope
import java.util.Date
import java.util.UUID
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.config.MomentsAdsConfig
import app.playback.events.ReadyToPrepareUIState
import blaze.models.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import playlist.PlaylistCache
import settings.ConfigHolder
import states.PlayerState
import stories.model.RenditionsModel
import tracking.trackPageView
import app.analytics4.AnalyticsEventTracker
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import app.ads.withLoadedAd

class MomentsPlaylistViewModel : PlaybackViewModel() {
    internal val playlistRepository = SdkSingletons.momentsRepository
    val playlistCache = PlaylistCache
    var playlistItems: List<BlazePlayableItem> = emptyList()
    lateinit var entryId: String
    var shouldCachePlaylist = false
    var shouldAutoPlay = false
    var currentIndex: Int = 0
    var currentId: String? = null
    @JvmField
    var momentPosition: Int = 0
    var startTrigger: EventStartTrigger? = null
    var playerTheme: MomentPlayerTheme? = null

    /**
     * One session id per view model instance.
     */
    @JvmField
    val sessionId = java.util.UUID.randomUUID().toString()

    @JvmField
    val adsManager = AdPixelTracker()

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
                val layer = model.baseLayer?.content?.renditions?.firstOrNull() as? RenditionsModel
                val content = layer?.url?.let { contentUrl ->
                    when (model.baseLayer?.type) {
                        BaseLayerType.VIDEO -> {
                            val summary = model.toSummary()
                            Video(
                                contentUrl,
                                model.momentData.media.url,
                                summary?.bitRate,
                                summary?.fileSize
                            )
                        }

                        BaseLayerType.IMAGE -> Image(contentUrl, model.duration)
                        else -> null
                    }
                } ?: return@mapNotNull null

                BlazePlayableItem(
                    id = model.id,
                    type = MomentContent(model),
                    content = content,
                    title = model.title,
                    subtitle = null,
                    assetsExpiryTime = model.assetsExpiryTime,
                    cta = model.cta,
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
            ConfigHolder.current
                ?.adsConfigurations
                ?.momentsAdsConfigs as List<MomentsAdsConfig>?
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
                item.copy().also { it.indexInArray = position }
            }

        // Leave out ad items whose pod is marked empty
        queue =
            playlistItems.filterNot {
                val type = it.type
                type is AdItemContent && type.adLoader.isDisabled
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
                if (moment.moment.interaction != null) {
                    trackInteractionEvent(EventActionName.SHARE_CLICK, interactionAnalyticsProps(moment, null))
                }
            }

            currentPlayable?.run {
                val shareMessage = MomentShareMessages.buildShareMessage(this)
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
            (nextItem.type as? AdItemContent)?.adLoader?.let { podResponse ->
                val callback = { onAdPrefetched(nextItem) }
                BlazeSDK.launchOnSdkScope {
                    podResponse.load(callback)
                }
            }
        }

        // Check item after next
        playlistItems.getOrNull(currentPlaylistIndex + 2)?.let { nextItem ->
            (nextItem.type as? AdItemContent)?.adLoader?.let { podResponse ->
                val callback = { onAdPrefetched(nextItem) }
                BlazeSDK.launchOnSdkScope {
                    podResponse.load(callback)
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
                playlistRepository.updateMomentLike(entryId, moment.id, moment.isLiked)
            }

            if (moment.isLiked) {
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
                    if (moment.moment.interaction != null) {
                        trackInteractionEvent(EventActionName.AUDIO, interactionAnalyticsProps(moment, null))
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /////////////////////////// THE PLAYER FRAGMENT'S NAMES ///////////////////////////////////////
    // What MomentPlayerFragment reads and sets, under its names.

    /** The moment the player opens on (the fragment's arguments); the loaders read it as currentMomentId. */
    var momentId: String? = null
    val currentMomentId: String? get() = momentId

    var momentStartTrigger: EventStartTrigger?
        get() = startTrigger
        set(value) {
            startTrigger = value
        }

    /** The ads rule the playlist was last built with (the loaders set it); refreshes keep it. */
    var momentsAdsConfigType = BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG

    /** The shown moments (the queue) and their state, as the fragment names them. */
    var items: List<BlazePlayableItem>
        get() = queue
        set(value) {
            queue = value
        }
    val itemsState get() = queueState
    val momentsCache get() = playlistCache

    /** Whether the players are muted (shared by every player); null reads as unmuted. */
    val isPlayableMuted: LiveData<Boolean> get() = mutedState
    val audioState: LiveData<Boolean> get() = mutedState

    fun setPlayerMuted(muted: Boolean) = setMuted(muted)

    /** The playable to show next: each reset to a new playable, once it is ready for its page. */
    val refreshPlaylistStateFlow: Flow<BlazePlayableItem>
        get() = stateFlow.filterIsInstance<ReadyToPrepareUIState>().map { it.playable }

    /** This entry's changes in the repository (likes, views, a refetch after the assets expire). */
    val refreshPointsFlow: Flow<String>
        get() = playlistRepository.updates.filter { ::entryId.isInitialized && it == entryId }

    /** Takes the entry's stored moments again when they are other moments than the playlist shows. */
    fun completeRefreshPlaylist() {
        val moments = playlistRepository.getMoments(entryId)
        val shownIds = playlistItems.mapNotNull { (it.type as? MomentContent)?.moment?.id }
        if (moments.isNotEmpty() && moments.map { it.id } != shownIds) {
            updatePlaylist(moments, momentsAdsConfigType)
        }
    }

    /** The playing video reached its end (the fragment moves to the next page). */
    val videoEndedFlow: Flow<PlayerState>
        get() = playbackState.filter { it == PlayerState.STATE_ENDED }

    /** The player's state; on each change the fragment stamps the time (updateCurrentTimestamp). */
    val playStateFlow: Flow<PlayerState> get() = playbackState

    /** When the player's state last changed (ms since the epoch). */
    var currentTimestamp = 0L

    fun updateCurrentTimestamp() {
        currentTimestamp = System.currentTimeMillis()
    }

    /** The hosting screen's lifecycle events (ON_DESTROY: the player was dismissed). */
    val lifecycleFlow = MutableSharedFlow<Lifecycle.Event>(replay = 1, extraBufferCapacity = 1)

    /** Whether the player is on screen (a container that hides it sends false): playback follows it. */
    val isVisible = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)

    /** Share texts the share button produces (shareMoment), for the screen's share sheet. */
    val shareEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Playables whose CTA or ad opened outside the player (a click-through). */
    val clickThroughActions = MutableSharedFlow<BlazePlayableItem>(extraBufferCapacity = 16)

    /** A click-through leaves the player: playback pauses until the player is shown again. */
    suspend fun observeClickThroughActions() {
        clickThroughActions.collect { setPlaybackActive(false) }
    }

    /** An ad slot's request finished: a slot whose ad came shows the ad's page, one left without an ad drops out of the queue. */
    fun onAdPrefetched(item: BlazePlayableItem) {
        playlistItems = playlistItems.map { if (it.id == item.id) it.withLoadedAd() else it }
        queue =
            playlistItems.filterNot {
                val type = it.type
                type is AdItemContent && type.adLoader.isDisabled
            }
        if (queue.isNotEmpty()) {
            queueState.post(queue)
        }
    }

    /** Sends a moments event to the SDK's analytics (PlaybackAnalyticsKt), off the main thread. */
    fun sendEvent(event: AnalyticsEvent) {
        BlazeSDK.launchOnSdkScope { AnalyticsEventTracker.track(event) }
    }

    /** The sound button's tap (ControlClickListener): the new mute value, set and tracked as onAudioChanged does. */
    fun updateMuted(muted: Boolean) = onAudioChanged(muted)
}
