package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.analytics.enums.ContentType
import com.ixsafen.blazesdk.core.analytics.enums.ThumbnailType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType

/** A widget event: the widget, its items (content_ids lists them as text) and its thumbnails. */
// Its enum-typed fields are internal, as the SDK's analytics enums are.
@Keep
class AnalyticsPropsWidget internal constructor(
    val widget_id: String?,
    internal val widget_type: WidgetType?,
    val widget_size: String?,
    val items_count: Int?,
    val content_id: String?,
    internal val content_type: ContentType?,
    val content_index: Int?,
    val thumbnail_size: String?,
    val thumbnail_aspect_ratio: String?,
    internal val thumbnail_type: ThumbnailType?,
    val content_ids: String?,
)
