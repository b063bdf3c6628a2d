/*
 * Two-argument suspend block that takes a MatchesState, builds a StateReducer from it with 0 and
 * applies that reducer through the view model's reduceState. It finishes in one step without
 * suspending.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.player.compose.ComponentsKt;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MatchesViewModel viewModel;

    public StateUpdateLambda(MatchesViewModel matchesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = matchesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateLambda lambda = new StateUpdateLambda(this.viewModel, continuation);
        // The incoming state is stored in L$0 so that invokeSuspend, which only receives the
        // resume value, can read it.
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a MatchesState fails this cast before the view model is
        // touched.
        StateUpdateLambda lambda = (StateUpdateLambda) create((MatchesState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(obj);
        final MatchesState state = (MatchesState) this.L$0;
        StateReducer reducer = new StateReducer(state, 0);
        // The view model never receives the raw state, only a reducer that wraps it.
        this.viewModel.reduceState(reducer);
        return Unit.INSTANCE;
    }
}
