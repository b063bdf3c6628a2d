/*
 * Coroutine body that takes a player-rankings Result and feeds the matching state update into the
 * view model. invoke builds a fresh copy through create, which stores the Result as argument, then
 * runs invokeSuspend once; the body never suspends and always ends by returning Unit. A Success
 * hands its PlayersRankingEntity to a StoryScreenActions update and a Failure hands its ErrorType
 * to an ErrorStateUpdate, both through reduceState on the shared view model.
 */
package app.checks;

import app.errors.UnexpectedBranchException;
import app.matches.StoryScreenActions;
import app.player.compose.ComponentsKt;
import errors.ErrorType;
import app.result.Failure;
import app.result.Result;
import app.result.Success;
import app.stats.PlayersRankingEntity;
import com.drametor.spl.stats_hub.screens.OverviewViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandlePlayerResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on each new copy, then read and cast to Result in invokeSuspend.
     */
    public Object argument;
    public final OverviewViewModel viewModel;

    public HandlePlayerResultCoroutine(OverviewViewModel overviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object argument, Continuation<?> continuation) {
        HandlePlayerResultCoroutine handlePlayerResultCoroutine = new HandlePlayerResultCoroutine(this.viewModel, continuation);
        handlePlayerResultCoroutine.argument = argument;
        return handlePlayerResultCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // The cast to Result throws ClassCastException for any other first argument, before any
        // copy is made.
        return ((HandlePlayerResultCoroutine) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to ComponentsKt.throwIfFailure before the stored Result is
        // looked at.
        ComponentsKt.throwIfFailure(outcome);
        Result result = (Result) this.argument;
        if (result instanceof Success) {
            PlayersRankingEntity rankings = (PlayersRankingEntity) ((Success) result).value;
            // The 6 here and the 1 in the failure branch set this handler apart from the season
            // handler, which passes 5 and 0.
            this.viewModel.reduceState(new StoryScreenActions(rankings, 6, this.viewModel));
        } else if (result instanceof Failure) {
            ErrorType error = ((Failure) result).value;
            this.viewModel.reduceState(new ErrorStateUpdate(this.viewModel, error, 1));
        } else {
            // A Result that is neither Success nor Failure ends here, and no state update is made.
            throw new UnexpectedBranchException();
        }
        return Unit.INSTANCE;
    }
}
