package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.analytics.enums.AudioState
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod

/** A story page event: the story, the page (index as text, of pages_count) and how it was reached or left. */
// Its enum-typed fields are internal, as the SDK's analytics enums are.
@Keep
class AnalyticsPropsStory internal constructor(
    val session_id: String?,
    val story_id: String?,
    val story_title: String?,
    val page_id: String?,
    val page_index: String?,
    val pages_count: Int?,
    internal val navigation_type: EventNavigationType?,
    internal val navigation_direction: EventNavigationDirection?,
    internal val start_trigger: EventStartTrigger?,
    internal val exit_trigger: EventExitTrigger?,
    val duration: Double?,
    val position: Int?,
    internal val playback_action_method: PlaybackActionMethod?,
    internal val audio_state: AudioState?,
)
