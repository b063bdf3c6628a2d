/*
 * Stores a suspended SplApiClient.fetchTeams call; invokeSuspend saves the resumed value, sets the
 * top bit of label and calls fetchTeams with 0L, 0L, null, false and itself.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryBContinuation extends ContinuationImpl {
    public QueryBContinuation(SplApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    public final SplApiClient owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTeams(0L, 0L, null, false, this);
    }
}
