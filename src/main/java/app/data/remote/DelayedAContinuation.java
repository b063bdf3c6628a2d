/*
 * Holds the suspended state of ApiService.getCompSeasons: on resumption it saves the value in
 * result, marks label's sign bit and calls getCompSeasons again with 0L and itself.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class DelayedAContinuation extends ContinuationImpl {
    public DelayedAContinuation(ApiService apiService, Continuation continuation) {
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
        return this.owner.getCompSeasons(0L, this);
    }
}
