package com.ixsafen.blazesdk.core.analytics

import androidx.annotation.Keep

@Keep
internal data class AnalyticsDoNotTrackLocal(
    val id: Long = 0L,
    val request: String?,
    val response: String?,
    val eventType: String?,
) {
    // The tracker stores each event as it is serialised, in the request column.
    constructor(json: String) : this(request = json, response = null, eventType = null)
}
