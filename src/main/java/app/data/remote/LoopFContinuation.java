package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class LoopFContinuation extends c_2 {
    public LoopFContinuation(LeagueRemoteDataSource remoteDataSource, f_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    public final LeagueRemoteDataSource owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets label's sign bit, then calls getAllPlayers with this
        // object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAllPlayers(this);
    }
}
