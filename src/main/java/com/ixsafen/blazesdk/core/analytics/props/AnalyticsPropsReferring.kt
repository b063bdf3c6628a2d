package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/** Where the player was opened from: the analytics source and the widget type value. */
@Keep
data class AnalyticsPropsReferring(
    val source: String?,
    val widget_type: String?,
) {
    /** Kotlin's default-arguments form: bit 1 leaves source null, bit 2 widget_type. */
    @Suppress("UNUSED_PARAMETER")
    constructor(source: String?, widgetType: String?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else source, if (mask and 2 != 0) null else widgetType)
}
