/*
 * Mirrors RefreshLambda step for step: a one-argument suspend block bound to a MatchesViewModel
 * that checks the incoming value with throwIfFailure, calls launchWithDefaults$default with false,
 * true and 1, and returns Unit without suspending.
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

public final class ReloadLambda extends SuspendLambda implements Function1<Object, Object> {

    public final MatchesViewModel viewModel;

    public ReloadLambda(MatchesViewModel matchesViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = matchesViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance per call keeps each run's continuation state separate.
        return new ReloadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ReloadLambda lambda = (ReloadLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // Because the body cannot suspend, its return value is ignored and Unit is handed back
        // straight away.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(obj);
        // This launch is the only side effect, with the same arguments that RefreshLambda passes.
        BaseViewModel.launchWithDefaults$default(this.viewModel, false, true, 1);
        return Unit.INSTANCE;
    }
}
