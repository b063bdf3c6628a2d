package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class GroupAContinuation extends c_2 {
    public GroupAContinuation(StandingsApi standingsApi, f_2 continuation) {
        super(continuation);
        this.owner = standingsApi;
    }

    public final StandingsApi owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without changing label's low bits, then StandingsApi.environment is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.environment(0L, 0L, null, false, false, this);
    }
}
