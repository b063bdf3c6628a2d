/*
 * Stores the view model and resume value while MatchesViewModel.refreshFrom is suspended, and
 * calls that method again when the coroutine resumes.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link MatchesViewModel#refreshFrom}. */
public final class SeasonChangeContinuation extends ContinuationImpl {
    public MatchesViewModel L$0;
    public Object result;
    public int label;
    public final MatchesViewModel this$0;

    public SeasonChangeContinuation(MatchesViewModel matchesViewModel, Continuation completion) {
        super(completion);
        this.this$0 = matchesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // refreshFrom is re-entered with null and 0L, so the resumed run depends on the progress
        // saved in this object.
        return this.this$0.refreshFrom(null, 0L, this);
    }
}
