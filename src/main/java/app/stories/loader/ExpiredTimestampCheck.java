/*
 * Coroutine body that checks whether its owner's widget is due for a reload. It looks up the
 * owner's widget id in a map of dates and calls reload(true) when that date is already in the
 * past. create makes a fresh instance bound to the same owner and stores the map argument in
 * timestamps. invoke builds such an instance and runs it straight away, returning Unit without
 * suspending.
 */
package app.stories.loader;

import java.util.Date;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.player.compose.ComponentsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import lambda.SuspendLambda;

public final class ExpiredTimestampCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object timestamps;
    public final StoryWidgetViewModel owner;

    public ExpiredTimestampCheck(StoryWidgetViewModel storyWidgetViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = storyWidgetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpiredTimestampCheck expiredTimestampCheck = new ExpiredTimestampCheck(this.owner, continuation);
        expiredTimestampCheck.timestamps = obj;
        return expiredTimestampCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpiredTimestampCheck expiredTimestampCheck = (ExpiredTimestampCheck) create((HashMap) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        expiredTimestampCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(obj);
        Date date = (Date) ((HashMap) this.timestamps).get(this.owner.getWidgetId());
        // A missing entry, or a date equal to or after now, leaves the widget alone; only a
        // strictly earlier date triggers the reload.
        if (date != null && date.before(new Date())) {
            this.owner.reload(true);
        }
        return Unit.INSTANCE;
    }
}
