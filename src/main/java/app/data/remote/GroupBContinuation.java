package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class GroupBContinuation extends c_2 {
    public GroupBContinuation(StandingsApi standingsApi, f_2 continuation) {
        super(continuation);
        this.owner = standingsApi;
    }

    public final StandingsApi owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and marks label's sign bit, then calls getCompSeasons with this
        // object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCompSeasons(0L, this);
    }
}
