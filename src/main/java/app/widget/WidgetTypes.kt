package app.widget

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

/**
 * Names WidgetDataSourceBase uses for types the widgets already have:
 * - InitState: the state a reload without kept data starts from, the widgets' idle state.
 * - BlazeStoryData: one item of a loaded stories widget; the widgets post the stories their
 *   repository stores for them (List<StoryModel>, see app/stories/loader/LoadStoriesLambda.kt).
 * - BlazeWidgetPlayerDismissActionData: what the player-dismissed callback receives; both widget
 *   broadcast receivers invoke it with the widget's id (app/stories/loader/WidgetActionReceiver.java,
 *   app/moments/WidgetActionReceiver.java).
 */
typealias InitState = IdleState

typealias BlazeStoryData = StoryModel

typealias BlazeWidgetPlayerDismissActionData = String
