package mapping

import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import stories.model.RenditionsModel

/**
 * The rendition a moment's video plays (the first of its base layer's renditions), whose bit rate
 * and file size go into the player's Video; null when the moment has no rendition.
 */
fun MomentsModel.toSummary(): RenditionsModel? =
    baseLayer?.content?.renditions?.firstOrNull() as? RenditionsModel
