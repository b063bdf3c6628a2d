/*
 * Saves the state of a suspended LeagueRemoteDataSource.getMatchStats call: on resumption the
 * value goes into result, label gets its sign bit set, and getMatchStats runs again with 0L and
 * this continuation.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import remote.LeagueRemoteDataSource;

public final class LoopAContinuation extends ContinuationImpl {
    public LoopAContinuation(LeagueRemoteDataSource remoteDataSource, Continuation continuation) {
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
        return this.owner.getMatchStats(0L, this);
    }
}
