package com.ixsafen.blazesdk.features.stories.models.ui

import androidx.annotation.Keep

/** A story group's ad slot as the player sees it (the ui side of AdInfoDto): which ad unit fills it. */
@Keep
data class BlazeAdInfoModel(
    val googleAdManagerId: String?,
    val adUnitId: String?,
    val formatId: String?,
    val context: Map<String, String>?,
)
