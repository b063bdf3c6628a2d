/*
 * Drives a stories player over groups of pages. openStory turns a story model into one playlist
 * and marks the pages before the starting page as read. updateGroupsWithAds then inserts ad groups
 * or ad pages from the active ads configuration, numbers everything, drops disabled ads and empty
 * groups, and hands the result to setGroups, which publishes the shown groups and a flat queue of
 * every page. handleNavigation and navigateToStory walk that queue by indexInTotalPlayables,
 * sending analytics, marking pages read and sending view requests, and they report group edges
 * through navigationEvents. Preloading warms the image cache for nearby pages and groups and loads
 * ads in nearby displayed groups; a loaded ad is swapped into the shown groups.
 */
package app.stories

import androidx.lifecycle.MutableLiveData

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.StoriesAdsProvider
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme

import app.ads.buildAdGroup
import app.ads.createAdPlayable
import app.ads.withLoadedAd
import app.blaze.di.SdkSingletons
import app.config.ConfigurationsHolder
import app.config.EveryXPages
import app.config.EveryXStories
import app.config.FixedPagesIndex
import app.coroutines.launchSafely
import app.extensions.isValidIndex
import app.extensions.launchInDefaultScope
import app.images.ImagePreloader
import app.decoder.AbstractValueDecoder.Companion.toStoryUiModel
import app.playback.events.PlaybackViewModel
import app.playback.events.SeekDirection
import app.state.stateHolderOf
import app.support.describeSchedule
import app.support.findLastInvalidIndex
import kotlin.Pair as AltIdPair
import blaze.type.AdItemContent
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.type.StoryContent
import blaze.models.Video

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import app.analytics4.AnalyticsEventTracker
import app.coroutines.launchOnSdkScope
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import blaze.models.copy
import blaze.models.Image

class StoryViewModel : PlaybackViewModel() {
    @JvmField
    var currentGroupId: String? = null
    /**
     * updateGroupsWithAds counts EveryXStories ad positions from the group with this id, or from
     * index 0 when no group matches.
     */
    var initialGroupId: String? = null
    @JvmField
    var widgetType: WidgetType? = null
    /**
     * Put into the STORY_START props when navigation enters a new group.
     */
    var startTrigger: EventStartTrigger? = null
    /**
     * Only shouldShowCloseButtonForAds is read here; a null theme means ad groups get no close
     * button.
     */
    var playerTheme: StoryPlayerTheme? = null
    @JvmField
    var lastTickTime: Long = 0L

    /**
     * Handed to StoryViewsManager with each page that becomes current.
     */
    internal val storiesRepository: StoriesRepositoryImpl = SdkSingletons.storiesRepository

    // all groups, including inserted ad groups
    var displayedGroups: List<BlazePlaylist> = emptyList()

    // groups that are shown, without empty groups
    // setGroups(newGroups) below is the setter callers use; the field has no JVM setter (@JvmField).
    @JvmField
    var groups: List<BlazePlaylist> = emptyList()
    @JvmField
    var currentGroupIndex = -1
    /**
     * setGroups publishes every new list of shown groups here, including an empty one.
     */
    val groupsState = stateHolderOf(emptyList<BlazePlaylist>())
    val groupsUpdates = groupsState
    val currentItemState = stateHolderOf(false)
    val currentItemFlow = currentItemState
    /**
     * The first value is whether the current group is the last one; it is always false for PREV.
     */
    val navigationEvents = MutableLiveData<AltIdPair<Boolean, GroupNavigation>>()
    @JvmField
    val sessionId = UUID.randomUUID().toString()
    @JvmField
    var analyticsSource = ""
    @JvmField
    var cachingLevel = BlazeSDK.cachingLevel
    @JvmField
    val adsProvider = StoriesAdsProvider()

    // Declared before the init block: the ticker starts at once on the main thread (viewModelScope is
    // immediate), and an interval not yet set (0) made delay() return at once, so the loop never yielded.
    @JvmField
    val updateIntervalMillis = 300L

    init {
        // The loop never ends by itself; it stops only when the scope behind launchSafely is
        // cancelled.
        launchSafely {
            while (true) {
                delay(updateIntervalMillis)
                lastTickTime = System.currentTimeMillis()
            }
        }
    }

    /** The mute value the last setAudioEnabled asked for (null before the first): AUDIO is tracked only on a change. */
    val audioState = stateHolderOf<Boolean?>(null)

    /** While set (an overlay or the CTA holds the player), a release of a held touch does not pause. */
    @JvmField
    var isLocked = false

    /** Set when the share button builds a share text (StoriesClickListener). */
    @JvmField
    var isSharing = false

    /** Share texts the share button produces, for the screen to hand to the share sheet. */
    @JvmField
    val shareChannel = Channel<String>(Channel.UNLIMITED)

    /** Progress of the playing page in percent (0..100): the ad tracker's scroll progress and the story events' position. */
    val currentIndex: Int get() = progressPercent

    /** The playing page's progress (position, duration) as app.stories.StoriesFlowCollector collects it. */
    val flow get() = progress

    /**
     * A held touch pauses the playing page; its release resumes it. StoryTouchListener passes false
     * on the press and true on the release (unless locked): the argument is whether playback runs.
     */
    fun setPaused(playing: Boolean) {
        setPlaybackActive(playing)
    }

    /** A hardware volume key unmutes a muted player (StoriesActivity). */
    fun onPressVolumeButton() {
        // The value passed here reaches setMuted, so passing false unmutes.
        if (mutedState.value == true) {
            setAudioEnabled(false)
        }
    }

    companion object {
        /** openStory in the form StoryAdInserter calls it: [dataSourceId] is the page to start at. */
        fun openStory(
            storiesViewModel: StoryViewModel,
            story: StoryModel,
            dataSourceId: String?,
            defaultAdsType: BlazeStoriesAdsConfigType,
        ) = storiesViewModel.openStory(story, dataSourceId, defaultAdsType)
    }

    /**
     * Gets a playable ready ahead of its turn (the next pages, the next groups' current page, an ad
     * once loaded): its picture, or a video's loading picture, goes into the image cache.
     */
    fun preparePlayable(playable: BlazePlayableItem) {
        // A video contributes its loading picture and an image its own URL; any other content
        // returns without preloading anything.
        val url = when (val media = playable.content) {
            is Video -> media.loadingImageUrl
            is Image -> media.urlString
            else -> null
        } ?: return
        ImagePreloader.preload(listOf(url), BlazeSDK.application)
    }

    /** Sends one analytics event of this player (StoryAnalyticsKt builds them) on the SDK's scope. */
    fun trackEvent(event: AnalyticsEvent) {
        BlazeSDK.launchOnSdkScope { AnalyticsEventTracker.track(event) }
    }

    fun openStory(
        story: StoryModel,
        startingStoryId: String?,
        adsConfigType: BlazeStoriesAdsConfigType,
    ) {
        try {
            val playlist = story.toStoryUiModel()

            // Falls back to the page at findLastInvalidIndex when no page has the starting id; if
            // that lookup throws, the error is reported and no page is marked.
            val startPlayable = playlist.playables.find { it.id == startingStoryId }
                ?: try {
                    playlist.playables[playlist.findLastInvalidIndex()]
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    null
                }

            // Pages before the start are read and the rest unread: starting at index 2 of 5 marks
            // pages 0 and 1.
            startPlayable?.let { match ->
                playlist.lastPlayingPlayable = match
                val index = playlist.findLastPlayingIndex()

                playlist.playables.forEachIndexed { i, s ->
                    s.isRead = i < index
                }
            }

            // Only this single playlist goes through ad insertion, so any EveryXStories ad groups
            // can only follow it.
            updateGroupsWithAds(listOf(playlist), adsConfigType)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun preloadNearby(currentPlayable: BlazePlayableItem) {
        // Returns without preloading when there is no current group.
        val groupIndex = findCurrentGroup()?.let { currentGroup ->
            groups.indexOf(currentGroup).takeIf { it >= 0 }
        } ?: return

        val imagesToPreload = ArrayList<String>()

        // Takes the three pages after the current one in the flat queue, which may belong to the
        // next group: from index 4 it looks at 5, 6 and 7. Only videos add a picture.
        queue.drop(currentPlayable.indexInTotalPlayables + 1).take(3).forEach { preloadedPlayable ->
            val media = preloadedPlayable.content
            if (media is Video) {
                imagesToPreload.add(media.loadingImageUrl)
            }
        }

        ImagePreloader.preload(imagesToPreload, BlazeSDK.application)

        // LOW and DEFAULT warm the current page and the next group's page; HIGH warms one extra
        // page and two groups ahead; EXTREME warms three extra pages and four groups ahead.
        when (cachingLevel) {
            CachingLevel.LOW, CachingLevel.DEFAULT -> {
                preloadStoriesRange(groupIndex, 1, 0)
            }

            CachingLevel.HIGH -> {
                preloadStoriesRange(groupIndex, 2, 1)
            }

            CachingLevel.EXTREME -> {
                preloadStoriesRange(groupIndex, 4, 3)
            }

            else -> Unit
        }
    }

    fun setAudioEnabled(isEnabled: Boolean) {
        setMuted(isEnabled)

        // Analytics fire only when the value changes; the first call always does, because the
        // state starts as null.
        if (isEnabled != audioState.value) {
            audioState.value = isEnabled
            val currentStoryUiItemContent = currentPlayable?.type

            if (currentStoryUiItemContent is StoryContent) {
                val actionName = EventActionName.AUDIO
                trackStoryEvent(
                    this,
                    actionName,
                    buildStoryProps(this, currentStoryUiItemContent)
                )

                val callbacks = currentStoryUiItemContent.page

                // The interaction event is sent only when the current page has a CTA URL.
                callbacks.cta?.url?.let {
                    trackInteractionEvent(
                        this,
                        actionName,
                        buildInteractionProps(this, currentStoryUiItemContent, null)
                    )
                }
            }
        }
    }

    fun findCurrentGroup(): BlazePlaylist? {
        return groups.find { it.id == currentGroupId }
    }

    fun preloadGroup(index: Int) {
        // The index points into displayedGroups, so ad groups count; an index out of range does
        // nothing.
        val group = displayedGroups.getOrNull(index) ?: return

        for (playable in group.playables) {
            // Only ad pages are loaded; every other page is skipped.
            val adLoader = (playable.type as? AdItemContent)?.adLoader ?: continue

            // When the ad arrives, it is swapped into the shown groups, and it is prepared only if
            // its group is still the current one at that moment.
            val onAdLoaded = {
                val page = showLoadedAd(playable)
                if (findCurrentGroup()?.id == group.id) {
                    preparePlayable(page)
                }
            }

            // Each ad page's loader runs on its own coroutine, so a group's ads load
            // independently.
            BlazeSDK.launchInDefaultScope {
                adLoader.load(onAdLoaded)
            }
        }
    }

    /** An ad slot's ad came: the slot becomes the ad's page (withLoadedAd) in the shown groups, which are published again. */
    fun showLoadedAd(slot: BlazePlayableItem): BlazePlayableItem {
        val page = slot.withLoadedAd()
        // Nothing is published if withLoadedAd returned the same object, or if the slot is no
        // longer in the queue, for example because it was already replaced or was filtered out as
        // disabled.
        if (page !== slot && queue.any { it === slot }) {
            // The swap matches by identity, so only that exact slot object is replaced; setGroups
            // then renumbers the queue.
            setGroups(groups.map { group ->
                if (slot in group.playables) group.copy(playables = group.playables.map { if (it === slot) page else it }) else group
            })
        }
        return page
    }

    fun preloadStoriesRange(index: Int, range: Int, offset: Int) {
        // Does nothing when the starting group index is outside the shown groups.
        if (!isValidIndex(index, groups)) return

        try {
            // The range is inclusive, so range + 1 groups are visited. The first invalid group
            // index ends the whole preload rather than skipping one entry.
            for (i in index..index + range) {
                // For example index 3, range 2, offset 1 with 5 groups: group 3 warms its current
                // and next page, group 4 its current page, and index 5 ends the loop.
                if (!isValidIndex(i, groups)) return
                val group = groups[i]

                if (i == index) {
                    // Starts at the group's current page and stops at the end of the group; with
                    // offset 0 only the current page is warmed.
                    for (i2 in group.findLastPlayingIndex()..(group.findLastPlayingIndex() + offset)) {
                        if (!isValidIndex(i2, group.playables)) break
                        preparePlayable(group.playables[i2])
                    }
                } else {
                    // Other groups warm only their current page. Any exception is reported below
                    // and ends the whole preload.
                    preparePlayable(group.playables[group.findLastPlayingIndex()])
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun navigateToStory(newPlayable: BlazePlayableItem?, direction: EventNavigationDirection) {
        // A null target, such as a queue lookup past either end, does nothing.
        newPlayable ?: return

        try {
            // Choosing the page that is already current restarts it, and no navigation analytics
            // are sent.
            if (newPlayable == currentPlayable) {
                resetPlayer(this, newPlayable)
            } else {
                val oldPlayable = currentPlayable

                oldPlayable?.let {
                    // The exit is tracked only when a page was playing, and before resetPlayer
                    // runs; the start events follow the reset.
                    trackPageExit(this, direction)
                }

                resetPlayer(this, newPlayable)

                val currentGroup = findCurrentGroup()
                // STORY_START fires only when the previous page is not in the current group, which
                // means a group was entered; this includes the case where no page was playing,
                // because contains(null) is false.
                if (currentGroup != null && !currentGroup.playables.contains(oldPlayable)) {
                    val currentPlayableContent = currentPlayable?.type
                    if (currentPlayableContent is StoryContent) {
                        trackStoryEvent(
                            this,
                            EventActionName.STORY_START,
                            buildStoryProps(this, currentPlayableContent, startTrigger = startTrigger)
                        )
                    }
                }

                trackPageStart(this)

                val group = findCurrentGroup()
                if (group != null) {
                    val playable = currentPlayable
                    if (playable != null) {
                        // The group remembers this page, so findLastPlayingIndex returns to it
                        // later, and the page counts as read for the pages marked in openStory.
                        group.lastPlayingPlayable = playable
                        playable.isRead = true

                        launchSafely {
                            // The view request runs in its own coroutine, so navigation does not
                            // wait for it.
                            StoryViewsManager.sendStoryViewRequest(playable, storiesRepository)
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(ignored, null)
        }
    }

    fun setGroups(newGroups: List<BlazePlaylist>) {
        this.groups = newGroups

        // Numbers pages across all groups in order: groups of 3 and 2 pages get 0 to 2 and 3 to 4.
        // Navigation finds neighbours in the queue by this number. If numbering throws, the queue
        // becomes empty.
        val flattened = try {
            var storyIndex = 0
            newGroups.flatMap { group ->
                group.playables.map { playable ->
                    playable.indexInTotalPlayables = storyIndex
                    storyIndex++
                    playable
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
            emptyList()
        }

        queue = flattened

        // An empty list leaves the last published queue in queueState, while queue itself is now
        // empty.
        if (flattened.isNotEmpty()) {
            queueState.value = flattened
        }

        groupsState.value = newGroups
    }

    fun updateGroupsWithAds(groups: List<BlazePlaylist>, adsConfig: BlazeStoriesAdsConfigType) {
        var newGroups = groups

        val adPlayableFactory = ::createAdPlayable
        // A missing initialGroupId, or one that matches no group, counts from the first group.
        val initialIndex = newGroups.indexOfFirst { it.id == initialGroupId }.let { if (it < 0) 0 else it }
        val showCloseButton = playerTheme?.shouldShowCloseButtonForAds == true
        val configurations = ConfigurationsHolder.configurations
        val storyAdsConfigs = configurations?.adsConfigurations?.storyAdsConfigs
        val currentDate = Date()

        // Keeps configs whose time window strictly contains now; a config starting or ending
        // exactly now is not used.
        val validConfigs = storyAdsConfigs
            ?.filter { config ->
                currentDate > config.startTime && currentDate < config.endTime
            }

        // The requested type picks the first valid config of that kind; FIRST_AVAILABLE_ADS_CONFIG
        // takes the first valid config of any kind, and NONE inserts no ads.
        val activeConfig = when (adsConfig) {
            BlazeStoriesAdsConfigType.EVERY_X_STORIES -> {
                validConfigs?.firstOrNull { it.type is EveryXStories }
            }

            BlazeStoriesAdsConfigType.FIXED_PAGES_INDEX -> {
                validConfigs?.firstOrNull { it.type is FixedPagesIndex }
            }

            BlazeStoriesAdsConfigType.NONE -> {
                null
            }

            BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG -> {
                validConfigs?.firstOrNull()
            }
        }

        activeConfig?.let { config ->
            when (val type = config.type) {
                is EveryXStories -> {
                    val index = type.interval
                    val schedule = describeSchedule(config)
                    val mutableGroups = newGroups.toMutableList()
                    newGroups = mutableGroups

                    // The counter rises with each ad group built, so each group gets its own
                    // ordinal.
                    var adGroupCount = 0
                    val nextAdGroup = {
                        buildAdGroup(adPlayableFactory, schedule, adGroupCount++, showCloseButton)
                    }

                    // Ads go after every interval groups, counting from initialIndex, and the step
                    // is interval + 1 because each inserted group shifts the rest. With 7 groups,
                    // interval 3 and start 0, ads land at 3 and 7 and the loop stops at 11; groups
                    // before initialIndex get no ads, and an ad is never appended after the last
                    // group.
                    if (index > 0 && initialIndex >= 0) {
                        var i = initialIndex + index

                        while (i < mutableGroups.size) {
                            mutableGroups.add(i, nextAdGroup())
                            i += index + 1
                        }
                    }
                }

                is FixedPagesIndex -> {
                    val pages = type.pageIndexes
                    val schedule = describeSchedule(config)
                    val mutableGroups = newGroups.toMutableList()

                    // Duplicates and page 0 are dropped and the rest sorted, then each position is
                    // moved by the number of ads before it, so the positions count original pages:
                    // [4, 2, 2, 0] becomes [2, 4], then [2, 5].
                    val adPositions = pages.toSet().toList().sorted()
                        .filter { it != 0 }
                        .mapIndexed { i, page -> page + i }

                    var adIndex = 0
                    newGroups = mutableGroups.map { group ->
                        val playables = group.playables.toMutableList()

                        for (position in adPositions) {
                            // The check uses the list as it grows with inserts, and a position at
                            // or past the end skips that ad and every later one for this group.
                            if (position >= playables.size) break

                            playables.add(
                                position,
                                createAdPlayable(adIndex, BlazeAdRequestData(group.adInfo), schedule, false)
                            )
                            // The ad index keeps running across groups rather than restarting in
                            // each group.
                            adIndex++
                        }

                        group.copy(playables = playables)
                    }
                }

                is EveryXPages -> Unit
            }
        }

        this.displayedGroups = newGroups

        // indexInArray records positions in displayedGroups, ads included, on copies, so the lists
        // handed in are not renumbered.
        this.displayedGroups = displayedGroups.mapIndexed { groupIndex, group ->
            val copy = group.copy()
            copy.indexInArray = groupIndex
            copy.playables = copy.playables.mapIndexed { playableIndex, playable ->
                val playableCopy = playable.copy()
                playableCopy.indexInArray = playableIndex
                playableCopy
            }
            copy
        }

        val groupsToAdd = displayedGroups.map { group ->
            val copy = group.copy()

            // ads whose loader is disabled are not shown
            copy.playables = copy.playables.filterNot { e ->
                val content = e.type
                // After this filter, the pages' indexInArray values can skip numbers in the shown
                // groups.
                content is AdItemContent && content.adLoader.isDisabled
            }

            copy
        }

        // Groups left with no pages, for example an ad group whose only ad is disabled, are not
        // shown.
        val filtration = groupsToAdd.filter { it.playables.isNotEmpty() }

        setGroups(filtration)
    }

    fun handleNavigation(playableNavigation: SeekDirection) {
        try {
            // The running progress job is cancelled before any move, even when the method then
            // returns early.
            progressJob?.cancel(null)

            val group = findCurrentGroup() ?: return
            val item = currentPlayable ?: return
            val storyIndex: Int = group.findLastPlayingIndex()

            when (playableNavigation) {
                SeekDirection.PREV -> {
                    // On a group's first page, the first group restarts the player at 0, while any
                    // other group asks the screen to go to the previous group.
                    if (storyIndex == 0) {
                        val isFirstGroup = groups.indexOf(group) == 0

                        if (isFirstGroup) {
                            try {
                                playerBinding?.player?.seekTo(0L)
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher.invoke(e, null)
                            }
                        } else {
                            navigationEvents.setValue(AltIdPair(false, GroupNavigation.PREV))
                        }
                    } else {
                        // Inside a group, the neighbour comes from the flat queue, which stays in
                        // step because setGroups numbered it.
                        val indexInTotal = item.indexInTotalPlayables
                        navigateToStory(
                            queue.getOrNull(indexInTotal - 1),
                            EventNavigationDirection.BACKWARD
                        )
                    }
                }

                SeekDirection.NEXT -> {
                    // On a group's last page, the screen gets the event along with whether this
                    // was the last group.
                    if (storyIndex == group.playables.size - 1) {
                        val isLastGroup = groups.indexOf(group) == groups.size - 1

                        navigationEvents.setValue(AltIdPair(isLastGroup, GroupNavigation.NEXT))
                    } else {
                        val indexInTotal = item.indexInTotalPlayables
                        navigateToStory(
                            queue.getOrNull(indexInTotal + 1),
                            EventNavigationDirection.FORWARD
                        )
                        // Preloading follows the page that became current after the move.
                        currentPlayable?.let { preloadNearby(it) }
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun preloadAdjacentGroups(uiItemIndex: Int) {
        // uiItemIndex counts shown groups; the matching displayed group is found by id, then it
        // and the next two displayed groups have their ads loaded, with any index past the end
        // ignored.
        val group = groups.getOrNull(uiItemIndex) ?: return

        val groupIndex = displayedGroups.indexOfFirst { it.id == group.id }.takeIf { it >= 0 } ?: return

        preloadGroup(groupIndex)
        preloadGroup(groupIndex + 1)
        preloadGroup(groupIndex + 2)
    }
}
