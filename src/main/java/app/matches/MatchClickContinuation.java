/*
 * Holds the view model, the MatchAction being handled and the resume value while
 * MatchesViewModel.handleEvent is suspended.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link MatchesViewModel#handleEvent}. */
public final class MatchClickContinuation extends ContinuationImpl {
    public MatchesViewModel L$0;
    public MatchAction L$1;
    public Object result;
    public int label;
    public final MatchesViewModel this$0;

    public MatchClickContinuation(MatchesViewModel matchesViewModel, Continuation completion) {
        super(completion);
        this.this$0 = matchesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // handleEvent is re-entered with a null event and this object, so the resumed run carries
        // on from the saved state.
        return this.this$0.handleEvent(null, this);
    }
}
