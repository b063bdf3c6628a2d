/*
 * Coroutine body that takes a season Result and turns it into a state update on the overview view
 * model. create makes a new copy holding the view model and stores the Result in argument; invoke
 * casts its input to Result, goes through create and runs invokeSuspend once with Unit. The body
 * never suspends: a Success passes its PrisaNixEntity into a StoryScreenActions update, a Failure
 * passes its ErrorType into an ErrorStateUpdate, and both go through reduceState before Unit is
 * returned.
 */
package app.checks;

import app.errors.UnexpectedBranchException;
import app.matches.StoryScreenActions;
import app.player.compose.ComponentsKt;
import errors.ErrorType;
import app.result.Failure;
import app.result.Result;
import app.result.Success;
import app.season.PrisaNixEntity;
import com.drametor.spl.stats_hub.screens.OverviewViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleSeasonResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final OverviewViewModel viewModel;

    public HandleSeasonResultCoroutine(OverviewViewModel overviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object argument, Continuation<?> continuation) {
        HandleSeasonResultCoroutine handleSeasonResultCoroutine = new HandleSeasonResultCoroutine(this.viewModel, continuation);
        handleSeasonResultCoroutine.argument = argument;
        return handleSeasonResultCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Any first argument that is not a Result fails the cast here with ClassCastException.
        return ((HandleSeasonResultCoroutine) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ComponentsKt.throwIfFailure is applied to the resume value before the Result is read.
        ComponentsKt.throwIfFailure(outcome);
        Result result = (Result) this.argument;
        if (result instanceof Success) {
            PrisaNixEntity season = (PrisaNixEntity) ((Success) result).value;
            // Argument order differs from the player handler: view model, then 5, then the season.
            this.viewModel.reduceState(new StoryScreenActions(this.viewModel, 5, season));
        } else if (result instanceof Failure) {
            ErrorType error = ((Failure) result).value;
            this.viewModel.reduceState(new ErrorStateUpdate(this.viewModel, error, 0));
        } else {
            // Reached only when the Result is neither Success nor Failure; no state update happens
            // then.
            throw new UnexpectedBranchException();
        }
        return Unit.INSTANCE;
    }
}
