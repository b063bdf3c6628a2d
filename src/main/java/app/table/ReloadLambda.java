/*
 * A suspending one-argument function whose body matches RefreshLambda: when run, it calls
 * BaseViewModel.launchWithDefaults on the TableViewModel with false, true and 1 and then completes
 * with Unit. Each invocation is handed to a new instance made by create.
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

public final class ReloadLambda extends SuspendLambda implements Function1<Object, Object> {
    public final TableViewModel viewModel;

    public ReloadLambda(TableViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new ReloadLambda(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is taken as the completion continuation. The copy is resumed with Unit, and
        // its own return value is not used.
        Object result = create((Continuation) p1);
        ((ReloadLambda) result).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutineSuspendedState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(result);
        // The arguments are the same as in RefreshLambda, so both lambdas start the same launch.
        BaseViewModel.launchWithDefaults(this.viewModel, false, true, 1);
        return Unit.INSTANCE;
    }
}
