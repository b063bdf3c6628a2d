package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class DelayedAContinuation extends c_2 {
    public DelayedAContinuation(ApiService apiService, f_2 continuation) {
        super(continuation);
        this.owner = apiService;
    }

    public final ApiService owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.environment(0L, this);
    }
}
