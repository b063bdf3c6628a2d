/*
 * Continuation for GarreMexViewModel.loadSeasons, which takes no arguments besides this object;
 * resuming stores the result, flags label and calls loadSeasons with itself.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Holds the suspended state of GarreMexViewModel.loadSeasons.
public final class LoadSeasonsContinuation extends ContinuationImpl {
    public GarreMexViewModel viewModel;
    public Object result;
    public int label;
    public final GarreMexViewModel model;

    public LoadSeasonsContinuation(GarreMexViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; the low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadSeasons(this);
    }
}
