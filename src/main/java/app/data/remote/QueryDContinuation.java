/*
 * Tracks a suspended SplApiClient.fetchHeadToHead call: on resumption it stores the value, sets
 * label's highest bit, then calls fetchHeadToHead with three zero ids, false and this
 * continuation.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryDContinuation extends ContinuationImpl {
    public QueryDContinuation(SplApiClient apiClient, Continuation continuation) {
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
        return this.owner.fetchHeadToHead(0L, 0L, 0L, false, this);
    }
}
