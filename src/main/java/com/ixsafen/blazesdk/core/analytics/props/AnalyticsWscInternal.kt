package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/** The audit service's internal block of an event; the SDK sends it empty. */
@Keep
class AnalyticsWscInternal
