/*
 * Holds the suspended state of a track call on AnalyticsEventTracker. When resumed, it stores the
 * incoming result, sets the top bit of resultFlags and calls track again with itself, passing null
 * as the event argument.
 */
package app.analytics4;

import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent;

public final class EventSuspendContinuation extends lambda.ContinuationImpl {
    public AnalyticsEvent event;
    public Object result;
    public int resultFlags;

    public final AnalyticsEventTracker owner;

    public EventSuspendContinuation(AnalyticsEventTracker analyticsEventTracker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = analyticsEventTracker;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of
        // resultFlags as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.track(null, this);
    }
}
