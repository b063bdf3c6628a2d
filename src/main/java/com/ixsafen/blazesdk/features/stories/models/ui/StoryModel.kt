package com.ixsafen.blazesdk.features.stories.models.ui

/**
 * A story as the widgets show it; [id] tells two stories apart. [title] and [thumbnailUrl] are
 * what a widget item shows; [pageCount] how many pages the story has.
 */
class StoryModel(
    @JvmField val id: String,
    @JvmField val title: String = "",
    @JvmField val thumbnailUrl: String? = null,
    @JvmField val pageCount: Int = 0,
)
