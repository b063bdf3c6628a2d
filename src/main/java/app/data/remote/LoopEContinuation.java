/*
 * Tracks the state of a suspended LeagueRemoteDataSource.getPlayersPage call: on resumption it
 * stores the value, sets the sign bit in label and calls getPlayersPage with page 0 and itself.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import remote.LeagueRemoteDataSource;

public final class LoopEContinuation extends ContinuationImpl {
    public LoopEContinuation(LeagueRemoteDataSource remoteDataSource, Continuation continuation) {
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
        return this.owner.getPlayersPage(0, this);
    }
}
