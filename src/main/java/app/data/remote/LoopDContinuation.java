/*
 * Keeps a suspended LeagueRemoteDataSource.getRankedTeams call's state; invokeSuspend saves the
 * incoming value in result, sets label's top bit, and calls getRankedTeams again with null, 0L,
 * false and this object.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import remote.LeagueRemoteDataSource;

public final class LoopDContinuation extends ContinuationImpl {
    public LoopDContinuation(LeagueRemoteDataSource remoteDataSource, Continuation continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    public final LeagueRemoteDataSource owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRankedTeams(null, 0L, false, null, null, this);
    }
}
