package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerGradientTheme
import kotlinx.parcelize.Parcelize

/** The gradient over the top of a moment (as the stories player's StoryPlayerGradientTheme). */
@Keep
@Parcelize
data class MomentPlayerGradientHeaderTheme(
    override var isVisible: Boolean = true,
    override var startColor: Int = Color.BLACK,
    override var endColor: Int = Color.TRANSPARENT,
) : IPlayerGradientTheme, Parcelable
