package com.ixsafen.blazesdk.features.stories.models.blaze

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes
import kotlinx.parcelize.Parcelize

/**
 * Story player item icon thumbnail object class.
 */
@Keep
@Parcelize
data class StoryPlayerItemIconThumbnail(

    /**
     * Icon thumbnail width.
     */
    var width: Int = 32,

    /**
     * Icon thumbnail height.
     */
    var height: Int = 32,

    /**
     * Icon thumbnail shape.
     */
    val shape: BlazeShapes = BlazeShapes.CIRCLE

) : Parcelable
