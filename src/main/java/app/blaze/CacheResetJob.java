/*
 * Coroutine block that takes no input; each time it runs it passes CacheReset.DEFAULT to
 * u0_2.j.g.a and completes with Unit, and invoke always builds a fresh instance through create
 * before running the body.
 */
package app.blaze;

import androidx.lifecycle.u0_2;

import app.player.compose.ComponentsKt;

import cache.CacheReset;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lambda.SuspendLambda;

public final class CacheResetJob extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Arity 1 matches the single continuation parameter that Function1 receives.
        return new CacheResetJob(1, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((CacheResetJob) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComponentsKt.throwIfFailure(obj);
        u0_2.j.g.a(CacheReset.DEFAULT);
        return Unit.INSTANCE;
    }

    public CacheResetJob(int arity, Continuation<?> continuation) {
        super(arity, continuation);
    }
}
