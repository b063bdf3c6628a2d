/*
 * Saves a view model, a GameWeekInfoEntity and the resume value while
 * MatchesViewModel.fetchMatchesFor is suspended, then calls that method again on resume.
 */
package app.matches;

import com.drametor.spl.matches.screens.MatchesViewModel;

import gameweek.model.GameWeekInfoEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link MatchesViewModel#fetchMatchesFor}. */
public final class LoadSeasonContinuation extends ContinuationImpl {
    public MatchesViewModel L$0;
    public GameWeekInfoEntity L$1;
    public Object result;
    public int label;
    public final MatchesViewModel this$0;

    public LoadSeasonContinuation(MatchesViewModel matchesViewModel, Continuation completion) {
        super(completion);
        this.this$0 = matchesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // All three value arguments are null on re-entry, so the resumed call has to rely on the
        // state kept in this object.
        return this.this$0.fetchMatchesFor(null, null, null, this);
    }
}
