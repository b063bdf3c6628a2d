/*
 * One-argument suspend lambda that calls BaseViewModel.launchWithDefaults$default on the held
 * GarreMexViewModel and completes at once, without suspending. Through create, each run gets its
 * own instance, while invoke drives the body with Unit.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.player.compose.ComponentsKt;
import app.update.state.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambda.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ReloadGarreMexContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final GarreMexViewModel model;

    public ReloadGarreMexContinuation(GarreMexViewModel model, Continuation continuation) {
        super(1, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model, so no state carries over
        // between invocations.
        return new ReloadGarreMexContinuation(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ReloadGarreMexContinuation continuation = (ReloadGarreMexContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is ignored and Unit is returned regardless.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The resumption value is checked with throwIfFailure before any work is launched.
        ComponentsKt.throwIfFailure($result);
        BaseViewModel.launchWithDefaults$default(this.model, false, true, 1);
        return Unit.INSTANCE;
    }
}
