/*
 * Holds the state of a suspended LeagueRemoteDataSource.getRankedPlayers call: resuming stores the
 * value, sets label's sign bit and re-enters getRankedPlayers with null, 0L and false for its
 * arguments plus this continuation.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import remote.LeagueRemoteDataSource;

public final class LoopCContinuation extends ContinuationImpl {
    public LoopCContinuation(LeagueRemoteDataSource remoteDataSource, Continuation continuation) {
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
        return this.owner.getRankedPlayers(null, 0L, false, null, null, null, null, null, this);
    }
}
