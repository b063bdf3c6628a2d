package com.ixsafen.blazesdk.features.ads

import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData

/** The host app's listener for what happens to the ads the players show (BlazeSDK.adsHandler; null = nobody listens). */
interface BlazeAdsHandler {
    fun onAdEvent(eventType: EventType, adModel: BlazeAdModel)

    /** The ad for an ad slot of a player (app.ads.AdLoader asks when the slot comes near); null = no ad, the slot is left out. */
    suspend fun provideAd(requestData: BlazeAdRequestData): BlazeAdModel? = null

    /** The ad moments reported: opened, page start/quarters/complete, paused/resumed, call-to-action clicked. */
    enum class EventType {
        OPENED_AD,
        AD_PAGE_START,
        AD_PAGE_FIRST_QUARTER,
        AD_PAGE_MID,
        AD_PAGE_THIRD,
        AD_PAGE_COMPLETE,
        PAUSED_AD_PAGE,
        RESUMED_AD_PAGE,
        CTA_CLICKED,
    }
}
