package com.ixsafen.blazesdk.features.stories.models.ui

import java.util.Date
import stories.model.PageModel

/**
 * A story as the widgets show it; [id] tells two stories apart. [title] and [thumbnailUrl] are
 * what a widget item shows; [pageCount] how many pages the story has, [pages] the pages the player
 * plays, in order; [isLive] whether the story is live.
 */
class StoryModel(
    @JvmField val id: String,
    @JvmField val title: String = "",
    @JvmField val thumbnailUrl: String? = null,
    @JvmField val pageCount: Int = 0,
    @JvmField val pages: List<PageModel> = emptyList(),
    @JvmField val isLive: Boolean = false,
    @JvmField val updateTime: Date? = null,
) {
    /** The page the player shows or last showed of this story. */
    @JvmField
    var currentPageIndex: Int = 0

    /** Whether every page of the story was seen. */
    @JvmField
    var allViewed: Boolean = false

    /** Whether the widget shows the story as seen (the repository sets it from the pages' seen state). */
    @JvmField
    var uiState: Boolean = false

    /** [uiState] as it was when the stories were loaded. */
    @JvmField
    var initialUiState: Boolean = false

    /** When the story's media links expire (the feed's assetsExpiryTime, else the fetch time). */
    @JvmField
    var assetsExpiryTime: Date? = null

    /** The story's place in its widget's list. */
    @JvmField
    var indexInArray: Int = 0

    /** The story's description (the player's page description); the feed sends none. */
    @JvmField
    var description: String? = null

    /** Whether the story is the first / the last of its widget's list, in display order. */
    @JvmField
    var isFirst: Boolean = false

    @JvmField
    var isLast: Boolean = false
}
