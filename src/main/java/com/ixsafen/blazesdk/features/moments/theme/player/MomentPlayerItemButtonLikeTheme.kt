/*
 * Holds the display settings for the like button of a moment player item. Each property is a
 * mutable override of the base button theme, and any argument left out takes its default.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MomentPlayerItemButtonLikeTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = false
) : MomentPlayerItemButtonTheme(), Parcelable
