/*
 * A suspending two-argument function that takes a TableState and pushes it into the
 * TableViewModel. It wraps the state in a ScreenStateUpdater and passes that to reduceState. Each
 * call goes through create, so the state is stored on a fresh instance and not on the shared one.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import kotlin.jvm.functions.Function2;

import lambda.SuspendLambda;

import app.player.compose.ComponentsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class EmitStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TableViewModel viewModel;
    public Object state;

    public EmitStateLambda(TableViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object state, Continuation completion) {
        // Only viewModel is carried over, and the state is set afterwards, so this instance's own
        // state field stays unchanged.
        EmitStateLambda result = new EmitStateLambda(this.viewModel, completion);
        result.state = state;
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a TableState, or the cast throws ClassCastException. The
        // value of invokeSuspend is dropped and Unit is always returned.
        Object result = create((TableState) p1, (Continuation) p2);
        ((EmitStateLambda) result).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutineSuspendedState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(result);
        TableState state = (TableState) this.state;
        ScreenStateUpdater updater = new ScreenStateUpdater(state, 0);
        // The update goes through reduceState and not through direct assignment, so the view model
        // decides how the wrapped state is applied.
        this.viewModel.reduceState(updater);
        return Unit.INSTANCE;
    }
}
