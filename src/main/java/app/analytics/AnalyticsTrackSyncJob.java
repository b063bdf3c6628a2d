/*
 * Wraps a two-argument suspend lambda that, given a delay and a continuation, launches
 * DelayedLaunchJob in a new coroutine scope on the default dispatcher, named after
 * AnalyticsConstants. invoke builds a fresh instance through create and runs invokeSuspend on it,
 * which returns right after launching without waiting for the launched work.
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

public final class AnalyticsTrackSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public long delayMillis;

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        AnalyticsTrackSyncJob analyticsTrackSyncJob = new AnalyticsTrackSyncJob(2, continuation);
        // The first argument must be a Number or the cast throws ClassCastException; for example
        // Integer 5000 becomes 5000L.
        analyticsTrackSyncJob.delayMillis = ((Number) o).longValue();
        return analyticsTrackSyncJob;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        long j = ((Number) obj1).longValue();
        return ((AnalyticsTrackSyncJob) create(Long.valueOf(j), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows when the resumed value is a failure result, so a failed resume launches
        // nothing.
        ResultKt.throwOnFailure(o);

        CoroutineContext context = Dispatchers.getDefault();
        return BuildersKt.launch$default(
                CoroutineScopeKt.CoroutineScope(context
                        .plus(new CoroutineName(AnalyticsConstants.class.getSimpleName()))
                        .plus(new ParallelismContext(10, 0))),
                null, null, new DelayedLaunchJob(this.delayMillis, null), 3);
    }

    public AnalyticsTrackSyncJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
