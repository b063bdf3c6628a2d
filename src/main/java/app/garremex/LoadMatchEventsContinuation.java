/*
 * Continuation for the suspending GarreMexViewModel.loadMatchEvents call, keeping a team entity
 * and other values across suspension; on resumption it stores the result and re-enters
 * loadMatchEvents with itself.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.model.team.TeamEntity;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Holds the suspended state of GarreMexViewModel.loadMatchEvents.
public final class LoadMatchEventsContinuation extends ContinuationImpl {
    public GarreMexViewModel viewModel;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public TeamEntity team;
    public Object result;
    public int label;
    public final GarreMexViewModel model;

    public LoadMatchEventsContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.model = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption by setting the sign bit while the low bits keep the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        GarreMexViewModel garreMexViewModel = this.model;
        return garreMexViewModel.loadMatchEvents(null, null, this);
    }
}
