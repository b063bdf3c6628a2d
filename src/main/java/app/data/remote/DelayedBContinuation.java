package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class DelayedBContinuation extends c_2 {
    public DelayedBContinuation(ApiService apiService, f_2 continuation) {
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
        return this.owner.getPrisaNix(0L, this);
    }
}
