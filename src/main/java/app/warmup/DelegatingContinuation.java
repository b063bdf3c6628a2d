package app.warmup;

/**
 * Saved state of a suspended MatchInfoState.handleResult call. Resuming forwards straight back
 * into that method.
 */
public final class DelegatingContinuation extends lambda.ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final MatchInfoState owner;

    public DelegatingContinuation(MatchInfoState matchInfoState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = matchInfoState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner that this call resumes a suspended call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.handleResult(this);
    }
}
