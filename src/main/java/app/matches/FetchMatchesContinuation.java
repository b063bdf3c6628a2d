/*
 * Keeps the view model and resume value while MatchesViewModel.fetchMatches is suspended, and
 * calls that static method again when the coroutine resumes.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link MatchesViewModel#fetchMatches}. */
public final class FetchMatchesContinuation extends ContinuationImpl {
    public MatchesViewModel L$0;
    public Object result;
    public int label;
    public final MatchesViewModel this$0;

    public FetchMatchesContinuation(MatchesViewModel matchesViewModel, Continuation completion) {
        super(completion);
        this.this$0 = matchesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the call below as a resume rather than a fresh
        // invocation.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes nulls for the other arguments, so the resumed call works from the fields
        // saved here.
        return MatchesViewModel.fetchMatches(this.this$0, null, null, null, this);
    }
}
