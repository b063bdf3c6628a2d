package com.ixsafen.blazesdk.core.theme.player

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Represents the image states of a button in the player.
 */

@Keep
@Parcelize
data class PlayerItemButtonImageStates(

    /**
     * The resource ID for the image of the button in its unselected/default state.
     */
    val imageUnselectedPath: Int,

    /**
     * The resource ID for the image of the button in its selected state, or null.
     */
    val imageSelectedPath: Int?,
) : Parcelable
