/*
 * Holds the state of a suspended SuspendHandler.handleSuspend call; invokeSuspend saves the resume
 * result, sets label's sign bit to mark the resumption and calls handleSuspend again with a null
 * request and itself.
 */
package app.network3;

import app.request.RequestData;

public final class OwnerSuspendContinuation extends lambda.ContinuationImpl {
    public SuspendHandler savedHandler;
    public RequestData request;
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public OwnerSuspendContinuation(SuspendHandler owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleSuspend(null, this);
    }
}
