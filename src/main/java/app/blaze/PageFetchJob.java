/*
 * Coroutine block bound to one cache key; when invoked it calls AuthSessionManager.authenticate
 * with that key and 2, and returns the result field of that call as its value.
 */
package app.blaze;

import app.network.AuthSessionManager;

import app.player.compose.ComponentsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lambda.SuspendLambda;

public final class PageFetchJob extends SuspendLambda implements Function1<Continuation<? super Object>, Object> {
    /**
     * Set at construction and passed to every copy that create makes, so each run uses the same
     * key.
     */
    public final String $cacheKey;

    public PageFetchJob(String cacheKey, Continuation<?> continuation) {
        super(1, (Continuation) continuation);
        this.$cacheKey = cacheKey;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new PageFetchJob(this.$cacheKey, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Object> continuation) {
        return ((PageFetchJob) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComponentsKt.throwIfFailure(obj);
        // The body has no suspension point, so the authentication result is returned directly as
        // the completed value.
        return AuthSessionManager.authenticate(this.$cacheKey, 2).result;
    }
}
