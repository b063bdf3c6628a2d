/*
 * Records a suspended LeagueRemoteDataSource.getPlayerPositions call; invokeSuspend keeps the
 * resumed value, sets the highest bit of label, then calls getPlayerPositions again with only this
 * object as argument.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import remote.LeagueRemoteDataSource;

public final class LoopBContinuation extends ContinuationImpl {
    public LoopBContinuation(LeagueRemoteDataSource remoteDataSource, Continuation continuation) {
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
        return this.owner.getPlayerPositions(this);
    }
}
