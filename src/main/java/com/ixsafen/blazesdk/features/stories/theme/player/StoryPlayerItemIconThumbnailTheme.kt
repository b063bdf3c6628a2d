package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes
import kotlinx.parcelize.Parcelize

/**
 * Story-specific theme for the player item icon thumbnail.
 *
 * Default theme values:
 * - [width] = 32
 * - [height] = 32
 * - [shape] = BlazeShapes.CIRCLE
 */
@Keep
@Parcelize
data class StoryPlayerItemIconThumbnailTheme(
    var width: Int = 32,
    var height: Int = 32,
    var shape: BlazeShapes = BlazeShapes.CIRCLE
) : Parcelable
