/*
 * Coroutine body that, started in a CoroutineScope, launches a ScrollToLiveCoroutine over the
 * captured repository and config and then finishes. It follows the SuspendLambda contract: invoke
 * makes a fresh copy through create and runs invokeSuspend on that copy, which completes in one
 * pass with no suspension point.
 */
package app.ui.compose2;

import app.lambda.ListState;
import app.player.compose.ComponentsKt;

import coroutines.Assert;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope scope;
    public final ComponentsKt repository;
    public final ListState config;

    public StartupCoroutine(CoroutineScope scope, ComponentsKt repository, ListState config, Continuation continuation) {
        // Arity 2 matches Function2: the scope receiver plus the continuation.
        super(2, continuation);
        this.scope = scope;
        this.repository = repository;
        this.config = config;
    }

    /**
     * Copies all three captured fields into a new instance bound to the given continuation, so
     * each invocation runs on its own state object.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ComponentsKt repository = this.repository;
        ListState config = this.config;
        return new StartupCoroutine(scope, repository, config, continuation);
    }

    /**
     * Unit is the first resume value. invokeSuspend returns Unit.INSTANCE directly, so the caller
     * sees completion rather than a suspension marker.
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result goes through ComponentsKt.throwIfFailure before any work is done.
        ComponentsKt.throwIfFailure(obj);
        ScrollToLiveCoroutine scrollToLiveCoroutine = new ScrollToLiveCoroutine(this.repository, this.config, null);
        // The child gets a null continuation and is handed to Assert.launch on the captured scope;
        // this body returns right after, without waiting for it.
        Assert.launch(scope, null, null, scrollToLiveCoroutine, 3);
        return Unit.INSTANCE;
    }
}
