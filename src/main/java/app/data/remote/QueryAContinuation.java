package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class QueryAContinuation extends c_2 {
    public QueryAContinuation(LeagueApiClient apiClient, f_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    public final LeagueApiClient owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and its low bits are kept. fetchMatches is then re-entered
        // with this object last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMatches(0L, 0L, null, null, false, false, null, null, null, null, null, this);
    }
}
