package com.ixsafen.blazesdk.features.moments.models.ui

import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel

/**
 * A moment as the player shows it; [id] tells two moments apart, [interaction] is the interaction
 * laid over it, if any. (Only the members the player's callers read so far.)
 */
class MomentsModel(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val interaction: InteractionModel? = null,
    /** Whether the viewer likes it; the like button flips it (LikeClickListener). */
    @JvmField var isLiked: Boolean = false,
    /** How many viewers like it; the page shows it beside the like button when above 0. */
    @JvmField var likesCount: Int = 0,
)
