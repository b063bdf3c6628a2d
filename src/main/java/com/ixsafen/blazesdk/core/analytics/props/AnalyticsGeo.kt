package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/** The event's location; the SDK sends it empty and the audit service fills it. */
@Keep
data class AnalyticsGeo(val country: String?) {
    /** Kotlin's default-arguments form: bit 1 leaves country null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(country: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else country)
}
