/*
 * Keeps the view model, two long values and the resume value while
 * MatchesViewModel.loadMatchesInRange is suspended, and calls that method again on resume.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link MatchesViewModel#loadMatchesInRange}. */
public final class RefreshContinuation extends ContinuationImpl {
    public MatchesViewModel L$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final MatchesViewModel this$0;

    public RefreshContinuation(MatchesViewModel matchesViewModel, Continuation completion) {
        super(completion);
        this.this$0 = matchesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both range arguments are 0L on re-entry, so the resumed call has to rely on the state
        // held here.
        return this.this$0.loadMatchesInRange(0L, 0L, this);
    }
}
