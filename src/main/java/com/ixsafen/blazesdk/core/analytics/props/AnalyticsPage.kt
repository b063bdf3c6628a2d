package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/** The app page the event happened on; the SDK sends it empty. */
@Keep
data class AnalyticsPage(val page_name: String?) {
    /** Kotlin's default-arguments form: bit 1 leaves page_name null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(pageName: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else pageName)
}
