/*
 * A suspending two-argument function that receives a ViewEvent. Unless the event is already
 * consumed, it asks the TableViewModel to reduce its state with a LambdaDispatcher built from the
 * view model and the number 9. A fresh instance from create holds each event.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import kotlin.jvm.functions.Function2;

import lambda.SuspendLambda;

import app.more.LambdaDispatcher;

import app.player.compose.ComponentsKt;

import app.update.state.ViewEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class RetryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TableViewModel viewModel;
    public Object state;

    public RetryLambda(TableViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object state, Continuation completion) {
        RetryLambda result = new RetryLambda(this.viewModel, completion);
        result.state = state;
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a ViewEvent, or the cast throws ClassCastException. It is
        // stored on the copy made by create.
        Object result = create((ViewEvent) p1, (Continuation) p2);
        ((RetryLambda) result).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutineSuspendedState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(result);
        ViewEvent state = (ViewEvent) this.state;
        // A consumed event makes this call do nothing. The lambda still completes with Unit either
        // way.
        if (!state.consumed) {
            this.viewModel.reduceState(new LambdaDispatcher(this.viewModel, 9));
        }
        return Unit.INSTANCE;
    }
}
