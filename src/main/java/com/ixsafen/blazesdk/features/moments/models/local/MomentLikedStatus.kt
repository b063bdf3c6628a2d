/*
 * Pairs a moment id with whether it is liked; neither value can be null.
 */
package com.ixsafen.blazesdk.features.moments.models.local

import androidx.annotation.Keep

@Keep
internal data class MomentLikedStatus(val momentId: String, val isLiked: Boolean)
