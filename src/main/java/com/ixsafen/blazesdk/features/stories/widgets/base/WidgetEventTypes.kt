package com.ixsafen.blazesdk.features.stories.widgets.base

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

/**
 * What the stories widget's callbacks receive (BlazeBaseStoryWidget.loadWidgetData): the
 * load-started and player-dismissed callbacks are invoked with the widget's id
 * (app/widget/LoadStartedContinuation, app/stories/loader/WidgetActionReceiver), the item-clicked
 * callback with the story tapped.
 */
typealias BlazeStoryWidgetRequestStarted = String

typealias BlazePlayerDismissed = String

typealias BlazeStoryItemClicked = StoryModel
