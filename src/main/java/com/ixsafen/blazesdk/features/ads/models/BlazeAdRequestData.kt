/*
 * Wraps the ad info for an ad request; adInfo may be null.
 */
package com.ixsafen.blazesdk.features.ads.models

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeAdInfoModel

@Keep
public data class BlazeAdRequestData(
    val adInfo: BlazeAdInfoModel?,
)
