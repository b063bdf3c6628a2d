/*
 * Suspend lambda that takes only a continuation and captures a path. create copies the path into a
 * new instance, invoke runs it at once, and the body passes the path with the argument 2 to
 * AuthSessionManager.authenticate and returns that result's data field.
 */
package app.warmup;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import app.network.AuthSessionManager;

import kotlin.ResultKt;

import kotlin.Unit;

public final class PathLookupFunction extends lambda.SuspendLambda implements Function1<Object, Object> {
    public final String path;

    public PathLookupFunction(String str, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.path = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new PathLookupFunction(path, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PathLookupFunction) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the result passed in is a failure, its exception is rethrown here before authenticate
        // is called.
        ResultKt.throwOnFailure(obj);
        AtomicBoolean atomicBoolean = AuthSessionManager.refreshing;
        return AuthSessionManager.authenticate(this.path, 2).data;
    }
}
