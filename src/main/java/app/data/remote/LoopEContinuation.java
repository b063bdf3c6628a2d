package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class LoopEContinuation extends c_2 {
    public LoopEContinuation(LeagueRemoteDataSource remoteDataSource, f_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    public final LeagueRemoteDataSource owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps label's low bits and sets its sign bit, then calls getPlayersPage with this object
        // as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPlayersPage(0, this);
    }
}
