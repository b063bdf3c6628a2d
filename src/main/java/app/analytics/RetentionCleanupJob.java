/*
 * Wraps a two-argument suspend lambda that, given a delay and a continuation, launches
 * SafeDelayedCall in a new coroutine scope on the default dispatcher, named after
 * RetentionConstants. invoke builds a fresh instance through create and runs invokeSuspend on it,
 * which returns as soon as the work is launched.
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

public final class RetentionCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public long delayMillis;

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        RetentionCleanupJob retentionCleanupJob = new RetentionCleanupJob(2, continuation);
        // A non-Number first argument throws ClassCastException here, before any work is launched.
        retentionCleanupJob.delayMillis = ((Number) o).longValue();
        return retentionCleanupJob;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        long j = ((Number) obj1).longValue();
        return ((RetentionCleanupJob) create(Long.valueOf(j), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows when the resumed value is a failure result, so nothing is launched after a
        // failed resume.
        ResultKt.throwOnFailure(o);
        CoroutineContext context = Dispatchers.getDefault();
        Object unit = BuildersKt.launch$default(
                CoroutineScopeKt.CoroutineScope(context
                        .plus(new CoroutineName(RetentionConstants.class.getSimpleName()))
                        .plus(new ParallelismContext(11, 0))),
                null, null, new SafeDelayedCall(this.delayMillis, null), 3);
        // The scope is built anew on each call and not kept, so the returned launch result is the
        // only handle to the work.
        return unit;
    }

    public RetentionCleanupJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
