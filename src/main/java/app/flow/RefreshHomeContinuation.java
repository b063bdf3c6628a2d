/*
 * Suspend handler that ignores its ViewEvent argument and updates the HomeViewModel's state
 * through a HomeScreenStateReducer. invoke makes a fresh instance through create and runs its body
 * at once. The body never suspends, so Unit is returned directly.
 */
package app.flow;

import app.player.compose.ComponentsKt;
import com.drametor.spl.home.screens.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambda.SuspendLambda;
import app.update.state.ViewEvent;

public final class RefreshHomeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel $viewModel;

    public RefreshHomeContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The event argument is dropped, so every call does the same update.
        return new RefreshHomeContinuation(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ViewEvent, so an argument of any other type throws
        // ClassCastException.
        RefreshHomeContinuation refreshHomeContinuation = (RefreshHomeContinuation) create((ViewEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshHomeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Runs throwIfFailure on the resume value before the state update.
        ComponentsKt.throwIfFailure(obj);
        this.$viewModel.updateState(new HomeScreenStateReducer(this.$viewModel, 0));
        return Unit.INSTANCE;
    }
}
