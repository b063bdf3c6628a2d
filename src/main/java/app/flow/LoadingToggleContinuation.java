/*
 * Suspend function from a Boolean to Unit that pushes a HomeLoadingReducer into the
 * HomeViewModel's state. create copies the Boolean into Z$0 on a fresh instance. invoke builds
 * that instance and runs its body at once, and invokeSuspend does the update without suspending.
 */
package app.flow;

import app.player.compose.ComponentsKt;
import com.drametor.spl.home.screens.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambda.SuspendLambda;

public final class LoadingToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel $viewModel;
    public boolean Z$0;

    public LoadingToggleContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingToggleContinuation loadingToggleContinuation = new LoadingToggleContinuation(this.$viewModel, continuation);
        // Throws ClassCastException if the argument is not a Boolean, and NullPointerException if
        // it is null.
        loadingToggleContinuation.Z$0 = ((Boolean) obj).booleanValue();
        return loadingToggleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        LoadingToggleContinuation loadingToggleContinuation = (LoadingToggleContinuation) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        loadingToggleContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Runs throwIfFailure on the resume value before the state update.
        ComponentsKt.throwIfFailure(obj);
        // The reducer receives the view model, the captured flag and 0.
        this.$viewModel.updateState(new HomeLoadingReducer(this.$viewModel, this.Z$0, 0));
        return Unit.INSTANCE;
    }
}
