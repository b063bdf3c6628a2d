package app.data.remote;

import cq.f_2;
import lambda.c_2;

public final class DelayedEContinuation extends c_2 {
    public DelayedEContinuation(ApiService apiService, f_2 continuation) {
        super(continuation);
        this.owner = apiService;
    }

    public final ApiService owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps label's low bits while setting its sign bit, then re-enters
        // getGameWeeksForPrisaNix with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getGameWeeksForPrisaNix(0L, this);
    }
}
