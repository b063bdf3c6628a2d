/*
 * Two-argument suspend block that receives a ViewEvent. When the event's handled flag is false, it
 * reduces the view model's state with a FilterState built from the view model and 1; a handled
 * event leaves the state untouched. It never suspends.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.player.compose.ComponentsKt;

import app.update.state.ViewEvent;

public final class StateCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MatchesViewModel viewModel;

    public StateCheckLambda(MatchesViewModel matchesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = matchesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCheckLambda lambda = new StateCheckLambda(this.viewModel, continuation);
        // The event is kept in L$0 because invokeSuspend receives only the resume value; without
        // this assignment the handled read below would throw on null.
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ViewEvent, or this cast throws ClassCastException before
        // any state changes.
        StateCheckLambda lambda = (StateCheckLambda) create((ViewEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(obj);
        // Checking handled first means the same event cannot trigger a second reduction once it is
        // marked handled.
        if (!((ViewEvent) this.L$0).handled) {
            this.viewModel.reduceState(new FilterState(this.viewModel, 1));
        }
        return Unit.INSTANCE;
    }
}
