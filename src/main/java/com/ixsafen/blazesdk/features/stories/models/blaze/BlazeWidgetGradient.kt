package com.ixsafen.blazesdk.features.stories.models.blaze

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Blaze Gradient object.
 */
@Keep
@Parcelize
data class BlazeWidgetGradient(

    /**
     * Gradient visibility.
     */
    var isVisible: Boolean = false,

    /**
     * Gradient start color (opaque black by default).
     */
    var startColor: Int = -16777216,

    /**
     * Gradient end color (white by default).
     */
    var endColor: Int = -1,

    /**
     * Gradient position.
     */
    var position: BlazeWidgetGradientPosition = BlazeWidgetGradientPosition.BOTTOM,

) : Parcelable
