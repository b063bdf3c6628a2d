package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class DelayedBContinuation extends ContinuationImpl {
    public DelayedBContinuation(ApiService apiService, Continuation continuation) {
        super(continuation);
        this.owner = apiService;
    }

    public final ApiService owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets label's sign bit, then calls getPrisaNix with this
        // object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPrisaNixGameWeeks(0L, this);
    }
}
