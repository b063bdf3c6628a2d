package app.warmup;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import app.network.AuthSessionManager;

import app.player.compose.k1_2;

import yp.a0_2;

/**
 * One-shot suspend lambda that authenticates the stored path and returns the response data. Its
 * body never suspends.
 */
public final class PathLookupFunction extends eq.i_2 implements Function1 {
    public final String path;

    public PathLookupFunction(String str, cq.f_2 continuation) {
        super(1, continuation);
        this.path = str;
    }

    @Override
    public final cq.f_2 create(cq.f_2 continuation) {
        return new PathLookupFunction(path, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation works on a fresh copy, so no state is shared between runs.
        return ((PathLookupFunction) create((cq.f_2) obj)).invokeSuspend(a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dq.a_2 coroutineSingletons = dq.a_2.COROUTINE_SUSPENDED;
        k1_2.h0(obj);
        AtomicBoolean atomicBoolean = AuthSessionManager.refreshing;
        return AuthSessionManager.authenticate(this.path, 2).data;
    }
}
