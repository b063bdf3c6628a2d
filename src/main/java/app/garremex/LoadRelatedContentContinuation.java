/*
 * Saves loadRelatedContent's state across a suspension, with the view model in L$0. On resume,
 * invokeSuspend stores the outcome in result, sets the label's sign bit and re-enters
 * loadRelatedContent with null and this object.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.loadRelatedContent.
public final class LoadRelatedContentContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public LoadRelatedContentContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRelatedContent(null, this);
    }
}
