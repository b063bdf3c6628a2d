/*
 * A suspending one-argument function that, when run, calls BaseViewModel.launchWithDefaults on the
 * TableViewModel with false, true and 1, then completes with Unit. create builds a fresh instance
 * bound to the same view model for each call, so calls never share coroutine state.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import lambda.SuspendLambda;

import app.player.compose.ComponentsKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import app.update.state.BaseViewModel;

public final class RefreshLambda extends SuspendLambda implements Function1<Object, Object> {
    public final TableViewModel viewModel;

    public RefreshLambda(TableViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new RefreshLambda(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1) {
        // The only argument is the completion continuation. invokeSuspend runs on the new copy
        // with Unit as its resume value.
        Object result = create((Continuation) p1);
        ((RefreshLambda) result).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutineSuspendedState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(result);
        // This lambda returns Unit as soon as the launchWithDefaults call returns.
        BaseViewModel.launchWithDefaults(this.viewModel, false, true, 1);
        return Unit.INSTANCE;
    }
}
