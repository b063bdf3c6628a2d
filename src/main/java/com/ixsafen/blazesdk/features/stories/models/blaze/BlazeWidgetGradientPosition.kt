package com.ixsafen.blazesdk.features.stories.models.blaze

/** Where a widget item's gradient is drawn. */
enum class BlazeWidgetGradientPosition { BOTTOM }
