/*
 * Keeps the state of a suspended SplApiClient.fetchMatch call: the resumed value goes into result,
 * label gets its sign bit, and fetchMatch is re-entered with 0L, null, false.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryCContinuation extends ContinuationImpl {
    public QueryCContinuation(SplApiClient apiClient, Continuation continuation) {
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
        return this.owner.fetchMatch(0L, null, false, this);
    }
}
