/*
 * Keeps only result and label for loadTeamPlayers, with no slots for saved locals. On resume,
 * invokeSuspend stores the outcome, sets the label's sign bit and re-enters loadTeamPlayers with
 * null and this object.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.loadTeamPlayers.
public final class LoadTeamPlayersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public LoadTeamPlayersContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTeamPlayers(null, this);
    }
}
