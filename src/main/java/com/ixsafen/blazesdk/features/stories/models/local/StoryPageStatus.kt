package com.ixsafen.blazesdk.features.stories.models.local

import androidx.annotation.Keep
import sync.Syncable

/** A story page the user has seen (a stories_pages_status row), and whether that was synced. */
@Keep
data class StoryPageStatus(val pageId: String?, val storyId: String, override var isSynced: Boolean) : Syncable
