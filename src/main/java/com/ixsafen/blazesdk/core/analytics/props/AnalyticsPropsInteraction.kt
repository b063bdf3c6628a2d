package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.analytics.enums.AudioState
import com.ixsafen.blazesdk.core.analytics.enums.ContentType
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod

/** An interaction event (poll, quiz...) on a story page or a moment, with the user's answer. */
// Its enum-typed fields are internal, as the SDK's analytics enums are.
@Keep
class AnalyticsPropsInteraction internal constructor(
    val session_id: String?,
    internal val content_type: ContentType?,
    val content_id: String?,
    val page_id: String?,
    val content_title: String?,
    val interaction_id: String?,
    val interaction_type: String?,
    val init_data: String?,
    val user_answer: String?,
    internal val playback_action_method: PlaybackActionMethod?,
    internal val audio_state: AudioState?,
) {
    /** Kotlin's default-arguments form: bit 8 leaves page_id null (moments have no page). */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        sessionId: String?, contentType: ContentType?, contentId: String?, pageId: String?, contentTitle: String?,
        interactionId: String?, interactionType: String?, initData: String?, userAnswer: String?,
        method: PlaybackActionMethod?, audioState: AudioState?, mask: Int, marker: Any?,
    ) : this(
        sessionId, contentType, contentId, if (mask and 8 != 0) null else pageId, contentTitle,
        interactionId, interactionType, initData, userAnswer, method, audioState,
    )
}
