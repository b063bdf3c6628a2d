/*
 * Holds the display settings for the play-pause button of a moment player item. Each property is a
 * mutable override of the base button theme, and any argument left out takes its default.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import kotlinx.parcelize.Parcelize

/**
 * Defaults to 72 by 72, larger than the 48 by 48 of the like and mute themes, and isVisibleForAds
 * defaults to true. With no image set, image stays null.
 */
@Keep
@Parcelize
data class MomentPlayerItemButtonPlayPauseTheme(
    override var width: Int = 72,
    override var height: Int = 72,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true
) : MomentPlayerItemButtonTheme(), Parcelable
