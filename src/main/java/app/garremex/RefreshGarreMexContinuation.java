/*
 * Saves the state of GarreMexViewModel.refreshGarreMex$default across suspensions: the view model
 * in L$0 and five untyped values in L$1 to L$5. invokeSuspend stores the outcome in result before
 * re-entering, so the resumed call can read what the awaited step produced.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of GarreMexViewModel.refreshGarreMex$default.
public final class RefreshGarreMexContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public RefreshGarreMexContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. Re-entry goes through the static refreshGarreMex$default
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return GarreMexViewModel.refreshGarreMex$default(this.viewModel, 0L, this);
    }
}
