/*
 * Kotlin-side wrappers over the story player's analytics statics: callers first build an
 * AnalyticsPropsStory or AnalyticsPropsInteraction from a StoryContent, then pass it with an
 * EventActionName to a track call. The wrappers keep no state of their own; everything the statics
 * need comes from the StoryViewModel passed in or used as receiver. The file-level JvmName fixes
 * the class name Java sees for these top-level functions.
 */
@file:JvmName("StoryAnalyticsCalls")

package app.stories

import blaze.type.StoryContent
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory

/*
 * The Kotlin callers' forms of the story player's analytics (StoryAnalyticsKt, Java statics that
 * take the view model first): StoryViewModel and InteractionAnswerTracker call them with the view
 * model as first argument and named or left-out arguments, StoriesFragment as extensions of the
 * view model. Each forwards to the Java static; left-out arguments are null/false as the Java
 * defaults mask gives them.
 */

internal fun buildStoryProps(
    viewModel: StoryViewModel,
    content: StoryContent,
    navigationType: EventNavigationType? = null,
    navigationDirection: EventNavigationDirection? = null,
    startTrigger: EventStartTrigger? = null,
    exitTrigger: EventExitTrigger? = null,
    playbackActionMethod: PlaybackActionMethod? = null,
    withPosition: Boolean = false,
    withIndex: Boolean = false,
): AnalyticsPropsStory =
    StoryAnalyticsKt.buildStoryProps(
        viewModel, content, navigationType, navigationDirection, startTrigger, exitTrigger,
        playbackActionMethod, withPosition, withIndex, 0,
    )

/**
 * The distinct JVM name is required: an extension's receiver compiles to a first parameter, so
 * this would otherwise clash with the top-level buildStoryProps of the same parameter list.
 * Example: buildStoryProps(content, startTrigger = t) leaves both flags false and the other enums
 * null.
 */
@JvmName("buildStoryPropsOf")
internal fun StoryViewModel.buildStoryProps(
    content: StoryContent,
    navigationType: EventNavigationType? = null,
    navigationDirection: EventNavigationDirection? = null,
    startTrigger: EventStartTrigger? = null,
    exitTrigger: EventExitTrigger? = null,
    playbackActionMethod: PlaybackActionMethod? = null,
    withPosition: Boolean = false,
    withIndex: Boolean = false,
): AnalyticsPropsStory =
    buildStoryProps(
        this, content, navigationType, navigationDirection, startTrigger, exitTrigger,
        playbackActionMethod, withPosition, withIndex,
    )

/**
 * Unlike the story props, this takes no defaults: playbackActionMethod must always be passed, even
 * when it is null.
 */
internal fun buildInteractionProps(
    viewModel: StoryViewModel,
    content: StoryContent,
    playbackActionMethod: PlaybackActionMethod?,
): AnalyticsPropsInteraction = StoryAnalyticsKt.buildInteractionProps(viewModel, content, playbackActionMethod)

/**
 * Sends the given props unchanged; building them is the caller's step, usually through
 * buildStoryProps.
 */
internal fun trackStoryEvent(
    viewModel: StoryViewModel,
    actionName: EventActionName,
    storyProperties: AnalyticsPropsStory,
) = StoryAnalyticsKt.trackStoryEvent(viewModel, actionName, storyProperties)

/**
 * Renamed on the JVM for the same signature clash as buildStoryPropsOf.
 */
@JvmName("trackStoryEventOf")
internal fun StoryViewModel.trackStoryEvent(actionName: EventActionName, storyProperties: AnalyticsPropsStory) =
    trackStoryEvent(this, actionName, storyProperties)

/**
 * Interaction counterpart of trackStoryEvent, for props from buildInteractionProps.
 */
internal fun trackInteractionEvent(
    viewModel: StoryViewModel,
    actionName: EventActionName,
    interactionProperties: AnalyticsPropsInteraction,
) = StoryAnalyticsKt.trackInteractionEvent(viewModel, actionName, interactionProperties)

/**
 * Page start and exit take no props object, so any page data they send must come from the view
 * model.
 */
internal fun trackPageStart(viewModel: StoryViewModel) = StoryAnalyticsKt.trackPageStart(viewModel)

internal fun trackPageExit(viewModel: StoryViewModel, direction: EventNavigationDirection) =
    StoryAnalyticsKt.trackPageExit(viewModel, direction)

/**
 * Renamed on the JVM for the same clash with the top-level trackPageExit.
 */
@JvmName("trackPageExitOf")
internal fun StoryViewModel.trackPageExit(direction: EventNavigationDirection) = trackPageExit(this, direction)
