/*
 * One-argument suspend lambda, arity 1, that triggers a launch on the view model. invoke builds a
 * fresh copy bound to the given continuation through create, runs its body straight away and
 * returns Unit whatever the body returns. The body rethrows a failed outcome through
 * throwOnFailure, then calls BaseViewModel.launchWithDefaults$default on the view model with
 * false, true and mask 1.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.update.state.BaseViewModel;

import kotlin.coroutines.Continuation;
import lambda.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class RefreshLambda extends SuspendLambda implements Function1<Object, Object> {
    public final GarreMexViewModel viewModel;

    public RefreshLambda(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        RefreshLambda refreshLambda = (RefreshLambda) create((Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseViewModel.launchWithDefaults$default(this.viewModel, false, true, 1);
        return kotlin.Unit.INSTANCE;
    }
}
