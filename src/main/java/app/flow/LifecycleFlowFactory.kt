package app.flow

import app.analytics3.AnalyticsEventBuilder
import app.analytics4.AnalyticsEventTracker
import app.coroutines.launchOnSdkScope
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsWidget

/** A stories widget's analytics event (its view model's load, click and visible events). */
object LifecycleFlowFactory {
    /** Builds the widget category's event with the widget's props and tracks it off the main thread, as the players' events are. */
    @JvmStatic
    fun sendEvent(viewModel: Any, action: EventActionName, widget: AnalyticsPropsWidget) {
        val event = AnalyticsEventBuilder.`createEvent$default`(
            AnalyticsEvent.Companion, action, EventCategoryType.WIDGET, null, null, null, widget, null, null, 220,
        )
        BlazeSDK.launchOnSdkScope { AnalyticsEventTracker.track(event) }
    }
}
