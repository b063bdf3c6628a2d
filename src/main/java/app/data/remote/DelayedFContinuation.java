/*
 * Keeps the state of a suspended ApiService.getUserInfo call: invokeSuspend records the incoming
 * value, sets the top bit of label and re-enters getUserInfo passing null and this continuation.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class DelayedFContinuation extends ContinuationImpl {
    public DelayedFContinuation(ApiService apiService, Continuation continuation) {
        super(continuation);
        this.owner = apiService;
    }

    public final ApiService owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUserInfo(null,this);
    }
}
