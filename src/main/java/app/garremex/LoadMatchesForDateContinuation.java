/*
 * Keeps only result and label for loadMatchesForDate, with no slots for saved locals. Resuming
 * stores the outcome, sets label's sign bit and calls the method again with three zero longs and
 * this object.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.loadMatchesForDate.
public final class LoadMatchesForDateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public LoadMatchesForDateContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMatchesForDate(0L, 0L, 0L, this);
    }
}
