package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.analytics.enums.AudioState
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod

/** An ad event: playback state, the advertiser and campaign, and where the ad was inserted. */
// Its enum-typed fields are internal, as the SDK's analytics enums are.
@Keep
class AnalyticsPropsAd internal constructor(
    val session_id: String?,
    val content_id: String?,
    val content_title: String?,
    val page_id: String?,
    val duration: Double?,
    val position: Int?,
    internal val playback_action_method: PlaybackActionMethod?,
    internal val audio_state: AudioState?,
    val advertiser_id: String?,
    val advertiser_name: String?,
    val campaign_id: String?,
    val campaign_name: String?,
    val ad_server: String?,
    val ad_insertion_logic: String?,
    val ad_index: Int?,
)
