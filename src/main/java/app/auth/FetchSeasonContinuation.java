/*
 * Stores the suspended state of a SeasonManager call. On resume it records the value in result,
 * sets the top bit of label and re-enters fetchPrisaNix with 0L and this continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

/** Continuation for {@link SeasonManager#fetchSeason}. */
public final class FetchSeasonContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SeasonManager owner;
    public SeasonManager pendingOwner;
    public FetchSeasonContinuation(SeasonManager ow, Continuation cont) { super(cont); owner=ow; }
    @Override
    public final Object invokeSuspend(Object attempt) {
        result = attempt;
        // Only bit 31 is set, and the lower label bits stay.
        label |= Integer.MIN_VALUE;
        return owner.fetchPrisaNix(0L, this);
    }

}
