/*
 * Records a suspended SplApiClient.fetchLiveCommentary call; invokeSuspend keeps the incoming
 * value, sets label's sign bit and re-enters fetchLiveCommentary with zero, nulls, false and this
 * object.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryEContinuation extends ContinuationImpl {
    public QueryEContinuation(SplApiClient apiClient, Continuation continuation) {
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
        return this.owner.fetchLiveCommentary(0L, 0, null, null, null, false, this);
    }
}
