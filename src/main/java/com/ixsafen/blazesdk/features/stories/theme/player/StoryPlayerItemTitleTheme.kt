package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme
import kotlinx.parcelize.Parcelize

/**
 * Story-specific theme for the player item title.
 *
 * See [IPlayerItemTextTheme] for shared properties.
 *
 * Default theme values:
 * - [textSize] = 12
 * - [textColor] = white
 */
@Keep
@Parcelize
data class StoryPlayerItemTitleTheme(
    override var textSize: Float = 12f,
    override var textColor: Int = 0xFFFFFFFF.toInt(),
    override var fontResId: Int? = null,
) : IPlayerItemTextTheme, Parcelable
