/*
 * Reloads the widget when its stored expiry time has passed, run as a two-argument suspend lambda
 * over a map from widget id to Date. invoke casts the first argument to HashMap, and create stores
 * it in expiryDates on a fresh instance. invokeSuspend reads the map back and compares the date
 * with the current clock without suspending.
 */
package app.moments;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.HashMap;

import lambda.SuspendLambda;

import app.player.compose.ComponentsKt;

public final class ExpiryCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object expiryDates;
    public final MomentsViewModel viewModel;

    public ExpiryCheckCoroutine(MomentsViewModel momentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = momentsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpiryCheckCoroutine expiryCheckCoroutine = new ExpiryCheckCoroutine(this.viewModel, continuation);
        expiryCheckCoroutine.expiryDates = obj;
        return expiryCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ExpiryCheckCoroutine expiryCheckCoroutine = (ExpiryCheckCoroutine) create((HashMap) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        expiryCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComponentsKt.throwIfFailure(obj);
        HashMap hashMap = (HashMap) this.expiryDates;
        MomentsViewModel momentsViewModel = this.viewModel;
        Date date = (Date) hashMap.get(momentsViewModel.getWidgetId());
        // The comparison is strict: a date one second ago triggers reload(true), while a date
        // equal to now or later does nothing. A widget id missing from the map also does nothing.
        if (date != null && date.before(new Date())) {
            momentsViewModel.reload(true);
        }
        return Unit.INSTANCE;
    }
}
