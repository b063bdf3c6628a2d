/*
 * Saves loadScreenState's state across a suspension: the view model in L$0, a match entity in L$1
 * and a stats loader in L$2. On resume, invokeSuspend records the outcome, sets the label's sign
 * bit and calls loadScreenState again with this object.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.entity.MatchEntity;
import ui.matchstats.StatsLoader;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.loadScreenState.
public final class LoadScreenStateContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public MatchEntity L$1;
    public StatsLoader L$2;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public LoadScreenStateContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadScreenState(null, this);
    }
}
