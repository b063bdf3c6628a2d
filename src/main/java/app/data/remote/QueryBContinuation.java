package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class QueryBContinuation extends c_2 {
    public QueryBContinuation(LeagueApiClient apiClient, f_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    public final LeagueApiClient owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and marks label's sign bit, then calls fetchTeams with this
        // object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTeams(0L, 0L, null, false, this);
    }
}
