/*
 * Names the action an analytics event records. Each constant carries one text label twice: as its
 * ValueProvider value and as its Gson serialized name. The JSON of an event therefore holds the
 * label rather than the constant name. Widget, story, moment, playback, interaction and ad actions
 * all share this one enum.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the action an analytics event records (the players', widgets' and ads'
 * events).
 */
@Keep
enum class EventActionName(
    override val value: String,
) : ValueProvider {
    /**
     * The serialized name and the value must stay the same text. If only one is edited, the JSON
     * and the value read through ValueProvider disagree. For example, WIDGET_LOAD goes out as
     * "Widget Load" in both today.
     */
    @SerializedName("Widget Load")
    WIDGET_LOAD("Widget Load"),
    @SerializedName("Widget Visible")
    WIDGET_VISIBLE("Widget Visible"),
    @SerializedName("Widget Click")
    WIDGET_CLICK("Widget Click"),
    @SerializedName("Story Start")
    STORY_START("Story Start"),
    @SerializedName("Story Exit")
    STORY_EXIT("Story Exit"),
    @SerializedName("Story Page Start")
    STORY_PAGE_START("Story Page Start"),
    @SerializedName("Story Page Exit")
    STORY_PAGE_EXIT("Story Page Exit"),
    @SerializedName("Moments Playlist Start")
    MOMENTS_PLAYLIST_START("Moments Playlist Start"),
    @SerializedName("Moments Playlist Exit")
    MOMENTS_PLAYLIST_EXIT("Moments Playlist Exit"),
    @SerializedName("Moment Start")
    MOMENT_START("Moment Start"),
    @SerializedName("Moment Exit")
    MOMENT_EXIT("Moment Exit"),
    @SerializedName("Moment Like")
    MOMENT_LIKE("Moment Like"),
    @SerializedName("Moment Unlike")
    MOMENT_UNLIKE("Moment Unlike"),
    /**
     * The playback and audio labels name no kind of content. In an AnalyticsEvent, the
     * event_category field sits beside them.
     */
    @SerializedName("Playback Play")
    PLAYBACK_PLAY("Playback Play"),
    @SerializedName("Playback Pause")
    PLAYBACK_PAUSE("Playback Pause"),
    @SerializedName("Audio")
    AUDIO("Audio"),
    @SerializedName("Cta Click")
    CTA_CLICK("Cta Click"),
    @SerializedName("Share Click")
    SHARE_CLICK("Share Click"),
    @SerializedName("Interaction View")
    INTERACTION_VIEW("Interaction View"),
    @SerializedName("Interaction Answer")
    INTERACTION_ANSWER("Interaction Answer"),
    @SerializedName("Ad View")
    AD_VIEW("Ad View"),
    @SerializedName("Ad Exit")
    AD_EXIT("Ad Exit"),
    @SerializedName("Ad Click")
    AD_CLICK("Ad Click"),
    @SerializedName("Ad Playback Play")
    AD_PLAYBACK_PLAY("Ad Playback Play"),
    @SerializedName("Ad Playback Pause")
    AD_PLAYBACK_PAUSE("Ad Playback Pause"),
}
