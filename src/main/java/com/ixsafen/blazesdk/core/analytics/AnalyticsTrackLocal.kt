package com.ixsafen.blazesdk.core.analytics

import androidx.annotation.Keep

@Keep
internal data class AnalyticsTrackLocal(
    val id: Long = 0L,
    val request: String,
    val response: String?,
    val eventType: String,
)
