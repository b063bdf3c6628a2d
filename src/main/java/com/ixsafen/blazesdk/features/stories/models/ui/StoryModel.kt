package com.ixsafen.blazesdk.features.stories.models.ui

/**
 * A story as the widgets show it; [id] tells two stories apart.
 */
class StoryModel(
    @JvmField val id: String,
)
