package com.ixsafen.blazesdk.core.base_classes.models

import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

/**
 * A widget's theme (BlazeStoryTheme, the moments theme): the widget's layout and its player's theme
 * (each theme narrows the player theme's type; null takes the SDK's global one).
 */
interface BlazeWidgetTheme {
    var widgetLayout: BlazeWidgetLayout
    val playerTheme: Any?
}
