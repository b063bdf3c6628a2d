package com.ixsafen.blazesdk.core.analytics.enums

import androidx.annotation.Keep
import analytics.ValueProvider

/**
 * Enum class representing the action an analytics event records (the players', widgets' and ads'
 * events).
 */
@Keep
enum class EventActionName(
    override val value: String,
) : ValueProvider {
    WIDGET_LOAD("Widget Load"),
    WIDGET_VISIBLE("Widget Visible"),
    WIDGET_CLICK("Widget Click"),
    STORY_START("Story Start"),
    STORY_EXIT("Story Exit"),
    STORY_PAGE_START("Story Page Start"),
    STORY_PAGE_EXIT("Story Page Exit"),
    MOMENTS_PLAYLIST_START("Moments Playlist Start"),
    MOMENTS_PLAYLIST_EXIT("Moments Playlist Exit"),
    MOMENT_START("Moment Start"),
    MOMENT_EXIT("Moment Exit"),
    MOMENT_LIKE("Moment Like"),
    MOMENT_UNLIKE("Moment Unlike"),
    PLAYBACK_PLAY("Playback Play"),
    PLAYBACK_PAUSE("Playback Pause"),
    AUDIO("Audio"),
    CTA_CLICK("Cta Click"),
    SHARE_CLICK("Share Click"),
    INTERACTION_VIEW("Interaction View"),
    INTERACTION_ANSWER("Interaction Answer"),
    AD_VIEW("Ad View"),
    AD_EXIT("Ad Exit"),
    AD_CLICK("Ad Click"),
    AD_PLAYBACK_PLAY("Ad Playback Play"),
    AD_PLAYBACK_PAUSE("Ad Playback Pause"),
}
