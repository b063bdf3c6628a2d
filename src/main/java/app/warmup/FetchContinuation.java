/*
 * Holds the state a suspended CacheFetcher.fetch call needs across suspension: its saved locals,
 * the value it resumed with and a flags word. On resume, invokeSuspend stores that value, sets the
 * sign bit and calls fetch again with itself as continuation.
 */
package app.warmup;

import kotlin.jvm.functions.Function1;

public final class FetchContinuation extends lambda.ContinuationImpl {
    public int index;
    public int counter;
    public long offset;
    public Function1 callback;
    public Throwable error;
    public Object result;
    public int suspendFlags;
    public final CacheFetcher owner;

    public FetchContinuation(CacheFetcher owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner that this call resumes a suspended fetch.
        this.suspendFlags |= Integer.MIN_VALUE;
        // The zero and null arguments are passed only because the signature needs them; fetch gets
        // this continuation, whose fields hold the saved state.
        return owner.fetch(0, 0L, null, this);
    }
}
