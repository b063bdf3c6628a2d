/*
 * Holds one ad: required image or video content, an optional title, call-to-action and advertiser
 * analytics, plus mutable tracking pixels and extra data. Index, insertion logic and validity are
 * body properties, so equals, hashCode and copy ignore them.
 */
package com.ixsafen.blazesdk.features.ads.models

import androidx.annotation.Keep

@Keep
public data class BlazeAdModel @Keep @JvmOverloads constructor(
    val content: Content,
    val title: String? = null,
    val cta: CtaModel? = null,
    var trackingPixelAdList: Set<BlazeTrackingPixel> = emptySet(),
    var customAdditionalData: Any? = null,
    val analyticsData: AnalyticsData? = null,
) {
    /** Analytics data: the index of this ad. */
    public var adIndex: Int? = null

    /** Analytics data: the insertion logic reported for this ad. */
    public var adInsertionLogicForAnalytics: String? = null

    /**
     * Starts true; copy() makes an ad that has it true again.
     */
    public var isValid: Boolean = true

    @Keep
    public data class AnalyticsData @Keep @JvmOverloads constructor(
        val advertiserId: String? = null,
        val advertiserName: String? = null,
        val campaignId: String? = null,
        val campaignName: String? = null,
        val adServer: String? = null,
    )

    /**
     * An ad is exactly one kind: an image shown for a duration, or a video with an optional
     * loading image.
     */
    @Keep
    public sealed class Content {
        @Keep
        public data class Image(
            val urlString: String,
            val duration: Double,
        ) : Content()

        @Keep
        public data class Video(
            val urlString: String,
            val loadingImageUrl: String?,
        ) : Content()

    }

    @Keep
    public data class CtaModel @Keep @JvmOverloads constructor(
        val type: CTAType,
        val url: String,
        val text: String,
        val backgroundColor: String? = null,
        val textColor: String? = null
    ) {
        @Keep
        public enum class CTAType {
            DEEPLINK,
            WEB
        }
    }
}
