/*
 * Tracks a suspended StandingsApi.getCompSeasons call: invokeSuspend puts the resumed value in
 * result, flags label's sign bit, then calls getCompSeasons with 0L and this object.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class GroupBContinuation extends ContinuationImpl {
    public GroupBContinuation(StandingsApi standingsApi, Continuation continuation) {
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
        return this.owner.getCompSeasons(0L, this);
    }
}
