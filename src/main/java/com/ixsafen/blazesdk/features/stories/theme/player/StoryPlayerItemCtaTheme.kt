package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemCtaTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerCtaPositioning
import kotlinx.parcelize.Parcelize

/**
 * Story-specific theme for the player item call-to-action (CTA).
 *
 * See [IPlayerItemCtaTheme] for shared properties.
 *
 * Default theme values:
 * - [cornerRadius] = 0
 * - [textSize] = 16
 * - [layoutPositioning] = PlayerCtaPositioning.CTA_NEXT_TO_SHARE
 */
@Keep
@Parcelize
data class StoryPlayerItemCtaTheme(
    override var cornerRadius: Float = 0f,
    override var textSize: Float = 16f,
    override var fontResId: Int? = null,
    var layoutPositioning: PlayerCtaPositioning = PlayerCtaPositioning.CTA_NEXT_TO_SHARE,
) : IPlayerItemCtaTheme, Parcelable
