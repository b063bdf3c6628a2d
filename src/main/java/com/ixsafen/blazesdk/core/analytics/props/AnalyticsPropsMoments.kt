package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.analytics.enums.AudioState
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod

/** A moment event: the moment, its index in the playlist (as text) and how it was reached or left. */
// Its enum-typed fields are internal, as the SDK's analytics enums are.
@Keep
class AnalyticsPropsMoments internal constructor(
    val session_id: String?,
    val moment_id: String?,
    val moment_title: String?,
    val moment_index: String?,
    internal val navigation_type: EventNavigationType?,
    internal val navigation_direction: EventNavigationDirection?,
    internal val start_trigger: EventStartTrigger?,
    internal val exit_trigger: EventExitTrigger?,
    val duration: Double?,
    val position: Int?,
    internal val playback_action_method: PlaybackActionMethod?,
    internal val audio_state: AudioState?,
    val moment_position: Int?,
)
