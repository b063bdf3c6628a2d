package app.ads

import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData

/**
 * Loads the ad of one ad slot in the player (an AdItemContent playable) through [AdLoader], once:
 * the loaded ad is kept in [ad] with its [adIndex] and [insertionLogic] set for analytics; when no
 * ad comes the slot is disabled for good ([isDisabled]) and the player leaves it out.
 */
class AdItemLoader(
    val requestData: BlazeAdRequestData,
    val adIndex: Int,
    val insertionLogic: String?,
) {
    @Volatile
    var ad: BlazeAdModel? = null
        private set

    @Volatile
    var isDisabled: Boolean = false
        private set

    /** Loads the ad unless it is loaded (or the slot disabled) already; [onLoaded] runs once the request has its answer (an ad, or none: the slot is disabled). */
    suspend fun load(onLoaded: () -> Unit) {
        if (ad != null) {
            onLoaded()
            return
        }
        if (isDisabled) return
        val loaded = AdLoader.loadAd(requestData)
        if (loaded == null) {
            isDisabled = true
            onLoaded()
            return
        }
        loaded.adIndex = adIndex
        loaded.adInsertionLogicForAnalytics = insertionLogic
        ad = loaded
        onLoaded()
    }

    override fun toString(): String = "AdItemLoader(requestData=$requestData, adIndex=$adIndex, loaded=${ad != null}, disabled=$isDisabled)"
}
