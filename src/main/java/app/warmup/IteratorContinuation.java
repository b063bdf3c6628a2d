/*
 * Saves a suspended CacheFetcher.iterate call: its iterator position, the value it resumed with
 * and a flags word. On resume, invokeSuspend records the value, sets the sign bit and calls
 * iterate again with itself.
 */
package app.warmup;

import java.util.Iterator;

public final class IteratorContinuation extends lambda.ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int suspendFlags;
    public final CacheFetcher owner;

    public IteratorContinuation(CacheFetcher owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner that this call resumes a suspended iteration.
        this.suspendFlags |= Integer.MIN_VALUE;
        return CacheFetcher.iterate(owner, this);
    }
}
