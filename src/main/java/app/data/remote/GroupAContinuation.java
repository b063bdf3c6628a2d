/*
 * Stores the state of a suspended StandingsApi.getStandings call; resuming saves the value, sets
 * label's sign bit and calls getStandings again with zeros, null, false and itself as arguments.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class GroupAContinuation extends ContinuationImpl {
    public GroupAContinuation(StandingsApi standingsApi, Continuation continuation) {
        super(continuation);
        this.owner = standingsApi;
    }

    public final StandingsApi owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStandings(0L, 0L, null, false, false, this);
    }
}
