package app.data.remote;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class DelayedEContinuation extends ContinuationImpl {
    public DelayedEContinuation(ApiService apiService, Continuation continuation) {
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
