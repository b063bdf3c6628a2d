/*
 * Coroutine body that calls the stored ActionCallback once with the coroutine scope, the
 * ViewEffect and the enabled flag, then completes with Unit. create binds a scope by copying the
 * captured values into a new instance and storing the scope in value. invoke chains create and
 * invokeSuspend, which is how a Function2 coroutine starter runs this body.
 */
package app.flow2;

import app.callbacks.ActionCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.update.state.ViewEffect;
import lambda.SuspendLambda;

public final class PlaceholderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionCallback action;
    public final ViewEffect state;
    public final boolean enabled;
    public Object value;

    public PlaceholderSuspendLambda(ActionCallback actionCallback, ViewEffect viewEffect, boolean z, Continuation continuation) {
        super(2, continuation);
        this.action = actionCallback;
        this.state = viewEffect;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaceholderSuspendLambda copy = new PlaceholderSuspendLambda(this.action, this.state, this.enabled, continuation);
        // invokeSuspend casts value to CoroutineScope, so create must receive the scope as its
        // first argument.
        copy.value = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaceholderSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.action.invoke((CoroutineScope) this.value, this.state, Boolean.valueOf(this.enabled));
        return Unit.instance;
    }
}
