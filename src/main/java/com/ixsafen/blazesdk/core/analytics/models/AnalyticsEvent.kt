package com.ixsafen.blazesdk.core.analytics.models

import androidx.annotation.Keep

/**
 * One analytics event of the SDK, as the event audit endpoints (AnalyticsApi) take it in a batch.
 * Only its type is named by the files in the build so far; its fields (what
 * app.analytics3.AnalyticsEventBuilder builds) come with the files that set and read them.
 */
@Keep
class AnalyticsEvent
