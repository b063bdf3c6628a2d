/*
 * Saves a suspended SplApiClient.fetchTeamStaff call's state: resuming puts the value in result,
 * sets the top bit of label, and calls fetchTeamStaff with 0L, 0L, null, false.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryFContinuation extends ContinuationImpl {
    public QueryFContinuation(SplApiClient apiClient, Continuation continuation) {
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
        return this.owner.fetchTeamStaff(0L,0L,null, false,this);
    }
}
