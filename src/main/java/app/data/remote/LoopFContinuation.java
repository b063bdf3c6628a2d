/*
 * Carries a suspended LeagueRemoteDataSource.getAllPlayers call: invokeSuspend puts the resumed
 * value into result, sets label's highest bit, and re-enters getAllPlayers passing this object as
 * its sole argument.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import remote.LeagueRemoteDataSource;

public final class LoopFContinuation extends ContinuationImpl {
    public LoopFContinuation(LeagueRemoteDataSource remoteDataSource, Continuation continuation) {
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
        return this.owner.getAllPlayers(this);
    }
}
