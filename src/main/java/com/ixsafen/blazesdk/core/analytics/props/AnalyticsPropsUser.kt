package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/**
 * The user of an analytics event. The tracker replaces both ids in place while do-not-track is on
 * (external id null, generated id "do_not_track").
 */
@Keep
data class AnalyticsPropsUser(
    var generated_user_id: String?,
    var external_user_id: String?,
    val locale: String?,
)
