package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class LoopAContinuation extends c_2 {
    public LoopAContinuation(LeagueRemoteDataSource remoteDataSource, f_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    public final LeagueRemoteDataSource owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit while its low bits stay as they were, then re-enters getMatchStats
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMatchStats(0L, this);
    }
}
