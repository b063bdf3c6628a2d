package blaze.type

import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel

/** A playable that shows a [moment]. */
data class MomentContent(@JvmField val moment: MomentsModel) : ContentModel()
