package com.ixsafen.blazesdk.features.moments.models.ui

import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel
import stories.model.BaseLayerModel
import java.util.Date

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
    /** What the moment plays: a video or an image, with its renditions (null: nothing to play). */
    @JvmField val baseLayer: BaseLayerModel? = null,
    /** The moment's data the widgets hand out; its media is the poster image the SDK prefetches. */
    @JvmField val momentData: MomentDataModel = MomentDataModel(MomentMediaModel("")),
) {
    /** Until when its assets may be kept (the response's assetsExpiryTime; null: no limit given). */
    @JvmField var assetsExpiryTime: Date? = null

    /** Its place in the widget's list as the server ordered it (before any read-status sort). */
    @JvmField var positionInWidget: Int = 0

    /** Whether the viewer has seen it (the SDK database's viewed moments). */
    @JvmField var isViewed: Boolean = false

    /** How long an image moment shows (the response's duration, as a story page's; 0: not given). */
    @JvmField var duration: Double = 0.0

    /** The moment's call to action (the response's cta), if any. */
    @JvmField var cta: stories.model.CtaWidgetModel? = null

    /** The first sort key of a stored list before the player opens it (moments.MomentFirstField): unviewed first. */
    val primaryOrderKey: Boolean get() = isViewed

    /** The second sort key (moments.MomentSecondField): the server's order within the widget. */
    val secondaryOrderKey: Int get() = positionInWidget
}
