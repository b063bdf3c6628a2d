package stories

import app.blaze.feed.PlayerAdapter
import app.navigation.args.FirstTimeSlideFragmentArgs
import com.ixsafen.blazesdk.core.first_time_slide.ui.FirstTimeSlideCustomView
import app.playback.events.PlaybackViewModel
import app.stories.StoryViewModel
import blaze.models.BlazePlaylist
import kotlinx.coroutines.flow.StateFlow
import blaze.models.BlazePlayableItem
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates
import com.ixsafen.blazesdk.core.models.BlazeResult
import api.result.ErrorCategory
import api.result.ErrorCode
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies StoriesFragment launches in its lifecycle scope. The fragment calls each as
 * `X(fragment, continuation)` (the body's class and a continuation that is unused) and hands the
 * result to launchWithLifecycle; these functions give that form: each builds the class for the
 * fragment and runs it in the launched coroutine.
 */

internal fun StoriesLaunchLambda(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { StoriesLaunchLambda(fragment).invoke() }

internal fun StoriesQueryLaunchLambda(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { StoriesQueryLaunchLambda(fragment).invoke() }

internal fun StoriesFlowCollector(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { StoriesFlowCollector(fragment).invoke() }

internal fun StoriesPagerLauncher(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { StoriesPagerLauncher(fragment).launch() }

internal fun LifecycleStateCollector(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { LifecycleStateCollector(fragment).collect() }

internal fun LifecycleFlowCollector(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { LifecycleFlowCollector(fragment).collect() }

internal fun StoriesLifecycleLambda(fragment: StoriesFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { StoriesLifecycleLambda(fragment).invoke() }

/**
 * Whether the pager shows the page of the view model's current group; the playback handlers read
 * it as a property of the fragment.
 */
internal val StoriesFragment.isCurrentPageSelected: Boolean
    get() = isCurrentPageSelected()

/**
 * The mute observer's body (StoriesEventHandler kind 2, as the first commit names it): runs
 * [PlaybackAutoAdvanceLauncher] for the new muted flag while the fragment is started.
 */
internal fun FantasyDefaults(fragment: StoriesFragment, playing: Boolean): suspend CoroutineScope.() -> Unit =
    { PlaybackAutoAdvanceLauncher(fragment, playing).launch() }

/** The view model's current playable, as the fragment reads it (a call). */
internal fun PlaybackViewModel.currentPlayable(): BlazePlayableItem? = currentPlayable

/** The same, under its getter's name, as the state collector reads it. */
internal fun PlaybackViewModel.getCurrentPlayable(): BlazePlayableItem? = currentPlayable

/**
 * A story that can't play on (its player ended: the assets are gone) closes the player with
 * [trigger]; the host's error callback hears of it first.
 */
internal fun StoriesFragment.callErrorCallback(trigger: EventExitTrigger) {
    GlobalDelegates.onErrorThrown?.invoke(BlazeResult.Error(ErrorCategory.PLAYER, ErrorCode.EXPIRED_ASSET, "Story player closed: ${trigger.name}"))
    closeStoryPlayer(trigger)
}

/** The pager's playlist collector (StoriesLifecycleLambda): PlaylistSyncCollector in its list mode. */
internal typealias StoriesLifecycleHandler = PlaylistSyncCollector

/** The view model's displayed groups as the fragment collects them. */
internal val StoryViewModel.groupsFlow: StateFlow<List<BlazePlaylist>>
    get() = groupsUpdates

/**
 * The collector of the view model's loading flag (StoriesLaunchLambda): once the page's media has
 * loaded (true), [PlaybackResumeHandler] hides the current page's preview.
 */
internal fun StoriesLoadLambda(fragment: StoriesFragment): suspend (Boolean) -> Unit =
    { loaded -> PlaybackResumeHandler(fragment).handle(loaded) }

/** The pages the adapter shows (its current list), as the fragment reads them. */
internal fun PlayerAdapter.items(): List<Any> = currentList

/**
 * The progress of the page at [index] (position and length, ms), as the progress collector hands it
 * on: PlayerAdapter.updateStoryProgress updates only the holder showing that page.
 */
internal suspend fun PlayerAdapter.updateStoryProgressIfActive(index: Int, progress: Long, elapsed: Long) =
    updateStoryProgress(index, progress, elapsed)

/** Shows the first-time slide of [args] (the view's bindSlide), as the fragment calls it. */
internal fun FirstTimeSlideCustomView.bind(args: FirstTimeSlideFragmentArgs) = bindSlide(args)
