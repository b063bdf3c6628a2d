package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerGradientTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerFooterGradientPositioning
import kotlinx.parcelize.Parcelize

/** The gradient under the bottom of a moment (from transparent to black) and what its bottom end is aligned to. */
@Keep
@Parcelize
data class MomentPlayerGradientFooterTheme(
    override var isVisible: Boolean = true,
    override var startColor: Int = Color.TRANSPARENT,
    override var endColor: Int = Color.BLACK,
    var endPositioning: PlayerFooterGradientPositioning = PlayerFooterGradientPositioning.BOTTOM_TO_PLAYER,
) : IPlayerGradientTheme, Parcelable
