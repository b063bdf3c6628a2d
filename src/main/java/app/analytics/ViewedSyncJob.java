/*
 * Wraps a two-argument suspend lambda that, given a delay and a continuation, launches
 * SafeDelayedFlush in a new coroutine scope on the default dispatcher, named after
 * UnsyncedViewsSync. invoke builds a fresh instance through create and runs it; the instance held
 * by UnsyncedViewsSync is created with delayMillis left at 0.
 */
package app.analytics;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

import app.coroutines.BuildersKt;

import contexts.ParallelismContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import lambda.SuspendLambda;

import kotlin.ResultKt;

public final class ViewedSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public long delayMillis;

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        ViewedSyncJob viewedSyncJob = new ViewedSyncJob(2, continuation);
        // A non-Number first argument throws ClassCastException before anything is launched.
        viewedSyncJob.delayMillis = ((Number) o).longValue();
        return viewedSyncJob;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        long j = ((Number) obj1).longValue();
        return ((ViewedSyncJob) create(Long.valueOf(j), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        // The delay is copied into a local before launch, so the launched work gets the value as
        // it was at this call.
        long j = this.delayMillis;
        CoroutineContext context = Dispatchers.getDefault();
        return BuildersKt.launch$default(
                CoroutineScopeKt.CoroutineScope(context
                        .plus(new CoroutineName(UnsyncedViewsSync.class.getSimpleName()))
                        .plus(new ParallelismContext(12, 0))),
                null, null, new SafeDelayedFlush(j, null), 3);
    }

    public ViewedSyncJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
