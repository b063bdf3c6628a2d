package com.ixsafen.blazesdk.core.analytics.models

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsUser
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsWidget

/**
 * An SDK event as the host app's listener (GlobalDelegates.onEventTriggered) gets it: the tracked
 * event's fields under readable names.
 */
@Keep
data class BlazeAnalyticsEvent(
    val timestampUtc: String?,
    val timestampUserTimeZone: String?,
    val sdkVersion: String?,
    val sdkType: String?,
    val eventCategory: EventCategoryType?,
    val eventAction: EventActionName?,
    val user: AnalyticsPropsUser?,
    val referring: AnalyticsPropsReferring?,
    val story: AnalyticsPropsStory?,
    val widget: AnalyticsPropsWidget?,
    val moment: AnalyticsPropsMoments?,
    val ad: AnalyticsPropsAd?,
    val interaction: AnalyticsPropsInteraction?,
)
