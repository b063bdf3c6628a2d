/*
 * Holds a suspended SplApiClient.fetchMatches call's state: resuming records the value, sets
 * label's sign bit and calls fetchMatches again with zeros, nulls and false for all eleven other
 * arguments.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryAContinuation extends ContinuationImpl {
    public QueryAContinuation(SplApiClient apiClient, Continuation continuation) {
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
        return this.owner.fetchMatches(0L, 0L, null, null, false, false, null, null, null, null, null, this);
    }
}
