/*
 * Stores the suspended state of a MatchRepository call. On resume it records the value in result,
 * sets the top bit of label and re-enters fetchMatches with this continuation as the last
 * argument.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

/** Coroutine continuation for MatchRepository.fetchTickets. */
public final class FetchTicketsContinuation extends ContinuationImpl {
    public Object result;
    public boolean resumeFlag;
    public int label;

    public final MatchRepository owner;
    public MatchRepository pendingOwner;
    public FetchTicketsContinuation(MatchRepository obj, Continuation cont) { super(cont); owner=obj; }
    @Override
    public final Object invokeSuspend(Object attempt) {
        result = attempt;
        label |= Integer.MIN_VALUE;
        // The eleven leading arguments are all zero, null or false.
        return owner.fetchMatches(0L, 0L, null, null, null, null, null, null, false, false, false, this);
    }

}
