package app.stories.loader;

import java.util.Date;
import java.util.HashMap;

import app.continuations.Resumable;
import app.core.UnitValue;
import app.functions.BinaryCallback;
import app.results.ResultChecks;
import app.suspension.SuspendMarker;

import lambda.SuspendBlock;

/**
 * Suspend block that receives a map of widget id to expiry Date. When this widget's entry has
 * passed, it triggers reload(true). A missing entry leaves the widget alone.
 */
public final class ExpiredTimestampCheck extends SuspendBlock implements BinaryCallback {
    public Object timestamps;
    public final StoryWidgetViewModel owner;

    public ExpiredTimestampCheck(StoryWidgetViewModel storyWidgetViewModel, Resumable continuation) {
        super(2, continuation);
        this.owner = storyWidgetViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        ExpiredTimestampCheck expiredTimestampCheck = new ExpiredTimestampCheck(this.owner, continuation);
        expiredTimestampCheck.timestamps = obj;
        return expiredTimestampCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so the timestamps map is never shared between runs.
        ExpiredTimestampCheck expiredTimestampCheck = (ExpiredTimestampCheck) create((HashMap) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        expiredTimestampCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // If the block was resumed with a failure result, that failure is rethrown here.
        ResultChecks.throwOnFailure(obj);
        Date date = (Date) ((HashMap) this.timestamps).get(this.owner.getWidgetId());
        // A date equal to the current time is not before it, so that entry does not reload yet.
        if (date != null && date.before(new Date())) {
            this.owner.reload(true);
        }
        return UnitValue.INSTANCE;
    }
}
