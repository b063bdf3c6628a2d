package app.moments;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import lambda.SuspendLambda;

import app.player.compose.ComponentsKt;

/**
 * LoadHubLambda's collector: each entry id the repository announces as changed (those of the view
 * model's own widget, as CollectorWrapper mode 0 filters them) refreshes the widget from the
 * repository's moments (RefreshMomentsWidgets).
 */
public final class MatchInfoState extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entryId;
    public int label;
    public final MomentsViewModel viewModel;

    public MatchInfoState(MomentsViewModel momentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = momentsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MatchInfoState matchInfoState = new MatchInfoState(this.viewModel, continuation);
        // The changed entry id arrives as the first argument and is kept on the fresh instance.
        matchInfoState.entryId = obj;
        return matchInfoState;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MatchInfoState) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComponentsKt.throwIfFailure(obj);
        // A resumed refresh has finished; a fresh one starts it.
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object result = new RefreshMomentsWidgets(this.viewModel).refresh((String) this.entryId, this);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
