/*
 * One-argument suspend block bound to a MatchesViewModel. Each run passes the incoming value to
 * throwIfFailure, then calls launchWithDefaults$default on the view model with false, true and 1,
 * and finishes without suspending.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.player.compose.ComponentsKt;

import app.update.state.BaseViewModel;

public final class RefreshLambda extends SuspendLambda implements Function1<Object, Object> {

    public final MatchesViewModel viewModel;

    public RefreshLambda(MatchesViewModel matchesViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = matchesViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a fresh instance for each call, so separate runs never share continuation state.
        return new RefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        RefreshLambda lambda = (RefreshLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is dropped and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(obj);
        // This launch is the block's only effect; nothing is awaited, so the block completes once
        // the launch call returns.
        BaseViewModel.launchWithDefaults$default(this.viewModel, false, true, 1);
        return Unit.INSTANCE;
    }
}
