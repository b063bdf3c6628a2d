package com.ixsafen.blazesdk.features.ads.models

import androidx.annotation.Keep

/** One tracking pixel of an ad: the url the SDK requests when [eventType] happens on the ad's page. */
@Keep
public data class BlazeTrackingPixel(
    val eventType: PixelAdsEvents,
    val url: String,
) {
    /** The ad page moments a pixel can be bound to (progress quarters: first quarter, mid, third). */
    @Keep
    public enum class PixelAdsEvents {
        OPENED_AD,
        AD_PAGE_START,
        AD_PAGE_FIRST_QUARTER,
        AD_PAGE_MID,
        AD_PAGE_THIRD,
        AD_PAGE_COMPLETE,
        PAUSED_AD_PAGE,
        RESUMED_AD_PAGE,
    }
}
