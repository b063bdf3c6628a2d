package blaze.type

import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeAdInfoModel

/**
 * A playable that shows a loaded ad: [adModel] is the ad the host's ads handler provided, [adInfo]
 * the ad slot it was requested for (null when the slot carried none).
 */
class AdContent(
    @JvmField val adModel: BlazeAdModel,
    @JvmField val adInfo: BlazeAdInfoModel? = null,
) : ContentModel() {
    override fun equals(other: Any?): Boolean =
        other is AdContent && other.adModel == adModel && other.adInfo == adInfo

    override fun hashCode(): Int = adModel.hashCode() * 31 + (adInfo?.hashCode() ?: 0)

    override fun toString(): String = "AdContent(adModel=$adModel, adInfo=$adInfo)"
}
