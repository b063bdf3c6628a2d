/*
 * Saves GarreMexViewModel.handleIntent's state across a suspension, with the view model in L$0.
 * Resuming stores the outcome in result and sets the label's sign bit.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.handleIntent.
public final class HandleIntentContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public HandleIntentContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets handleIntent pick up from the saved state instead of
        // starting over.
        return this.viewModel.handleIntent(null, this);
    }
}
