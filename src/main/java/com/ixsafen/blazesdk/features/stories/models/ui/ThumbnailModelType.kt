package com.ixsafen.blazesdk.features.stories.models.ui

/** The kind of a story's or moment's thumbnail, which picks the widget item's shape. */
enum class ThumbnailModelType {
    SQUARE_ICON,
    VERTICAL_TWO_BY_THREE,
    CUSTOM,
}
