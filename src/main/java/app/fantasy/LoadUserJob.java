/*
 * Coroutine body that, when invoked with a ViewEvent and a continuation, makes a fresh job for the
 * same FantasyViewModel and runs it at once. That run hands a ScreenStateUpdater built with
 * argument 0 to the view model's reduceState. It has no suspension point, so invoke returns Unit
 * as soon as the reduceState call returns.
 */
package app.fantasy;

import com.drametor.spl.fantasy.screens.FantasyViewModel;

import app.player.compose.ComponentsKt;

import app.update.state.ViewEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadUserJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FantasyViewModel viewModel;

    public LoadUserJob(FantasyViewModel fantasyViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the event plus the continuation.
        super(2, continuation);
        this.viewModel = fantasyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The event argument is ignored; only the view model carries over to the new job.
        return new LoadUserJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUserJob loadUserJob = (LoadUserJob) create((ViewEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadUserJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(obj);
        FantasyViewModel fantasyViewModel = this.viewModel;
        fantasyViewModel.reduceState(new ScreenStateUpdater(fantasyViewModel, 0));
        return Unit.INSTANCE;
    }
}
