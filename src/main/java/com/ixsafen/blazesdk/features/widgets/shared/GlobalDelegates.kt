/*
 * Holds process-wide, nullable callback slots for player appear and dismiss, errors and analytics
 * events; each slot holds at most one listener, so assigning a new lambda replaces the previous
 * one.
 */
package com.ixsafen.blazesdk.features.widgets.shared

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.core.analytics.models.BlazeAnalyticsEvent as Event

@Keep
public object GlobalDelegates {
    public var onStoryPlayerDidAppear: (() -> Unit)? = null

    public var onStoryPlayerDismissed: (() -> Unit)? = null

    public var onMomentsPlayerDidAppear: (() -> Unit)? = null

    public var onMomentsPlayerDismissed: (() -> Unit)? = null

    public var onErrorThrown: ((BlazeResult.Error?) -> Unit)? = null

    public var onEventTriggered: ((Event?) -> Unit)? = null
}
