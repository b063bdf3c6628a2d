/*
 * Saves loadEventsTimeline's state across a suspension: the view model in L$0 and an int in I$0.
 * On resume, invokeSuspend stores the outcome, sets the label's sign bit and calls the method
 * again with this object, passing null and 0 for the other arguments.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.loadEventsTimeline.
public final class LoadEventsTimelineContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public int I$0;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public LoadEventsTimelineContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadEventsTimeline(null, 0, this);
    }
}
