/*
 * Coroutine body invoked with a Boolean, a FilterOption and a continuation; it copies the first
 * two into a new job for the same FantasyViewModel and runs it at once. When the flag is true it
 * passes reduceState a ScreenActionLambda built with argument 13 and the user, otherwise a
 * ScreenStateUpdater with argument 1. It never suspends and returns Unit.
 */
package app.fantasy;

import com.drametor.spl.fantasy.screens.FantasyViewModel;

import app.player.compose.ComponentsKt;

import app.ui.bindings.ScreenActionLambda;

import app.user.FilterOption;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class ToggleUserJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke right after construction; invokeSuspend reads them, so they must be assigned
     * before it runs.
     */
    public boolean isEnabled;
    public FilterOption user;
    public final FantasyViewModel viewModel;

    public ToggleUserJob(FantasyViewModel fantasyViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = fantasyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null first argument fails here with NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FilterOption filterOption = (FilterOption) obj2;
        Continuation continuation = (Continuation) obj3;
        ToggleUserJob toggleUserJob = new ToggleUserJob(this.viewModel, continuation);
        toggleUserJob.isEnabled = booleanValue;
        toggleUserJob.user = filterOption;
        Unit unit = Unit.INSTANCE;
        toggleUserJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentsKt.throwIfFailure(obj);
        boolean z = this.isEnabled;
        FilterOption currentUser = this.user;
        FantasyViewModel fantasyViewModel = this.viewModel;
        if (z) {
            fantasyViewModel.reduceState(new ScreenActionLambda(fantasyViewModel, 13, currentUser));
        } else {
            fantasyViewModel.reduceState(new ScreenStateUpdater(fantasyViewModel, 1));
        }
        return Unit.INSTANCE;
    }
}
