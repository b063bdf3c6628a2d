package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerTextCase
import kotlinx.parcelize.Parcelize

/**
 * Story-specific theme for the player item last update timestamp.
 *
 * See [IPlayerItemTextTheme] for shared properties.
 *
 * Default theme values:
 * - [textSize] = 12
 * - [textColor] = gray (0xFF888888)
 * - [textCase] = PlayerTextCase.LOWERCASE
 */
@Keep
@Parcelize
data class StoryPlayerItemLastUpdateTheme(
    override var textSize: Float = 12f,
    override var textColor: Int = 0xFF888888.toInt(),
    override var fontResId: Int? = null,
    var textCase: PlayerTextCase = PlayerTextCase.LOWERCASE,
) : IPlayerItemTextTheme, Parcelable
