/*
 * Coroutine body bound to one SplashViewModel. invoke builds a fresh copy through create, runs
 * that copy's invokeSuspend straight away and returns Unit, so the view model receives its effect
 * during the call.
 */
package app.navigation2;

import com.drametor.spl.screens.SplashViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda taking a boolean value; each call hands DefaultReturnLambda.INSTANCE to the view model as its effect.
 */
public final class SplashStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public SplashStateUpdate(SplashViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2: the incoming value plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance holding only the view model; the incoming value is not
        // stored, because the body never reads it.
        return new SplashStateUpdate(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke does not check for suspension: it runs the copy's body directly and returns
        // Unit.INSTANCE, since that body never suspends.
        SplashStateUpdate lambda = (SplashStateUpdate) create(value, (Continuation) continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed result is a failure, so launchTask is not
        // reached in that case.
        ResultKt.throwOnFailure(result);
        viewModel.launchTask(DefaultReturnLambda.INSTANCE);
        return Unit.INSTANCE;
    }
}
