/*
 * Saves loadTeamStatistics' state across a suspension: the view model in L$0 and a match entity in
 * L$1. Resuming stores the outcome in result, sets the label's sign bit and calls
 * loadTeamStatistics again with null and this object.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.entity.MatchEntity;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.loadTeamStatistics.
public final class LoadTeamStatisticsContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public MatchEntity L$1;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public LoadTeamStatisticsContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTeamStatistics(null, this);
    }
}
