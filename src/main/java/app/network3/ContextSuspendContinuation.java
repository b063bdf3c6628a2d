/*
 * Keeps the state of a suspended SuspendHandler.handleWithContext call: context, handler, request
 * time, request, resume result and label. On resume, invokeSuspend stores the result, sets label's
 * sign bit to flag the resumption and re-enters handleWithContext with null arguments and itself.
 */
package app.network3;

import app.coroutines.ExecutionContext;

import app.request.RequestData;

public final class ContextSuspendContinuation extends lambda.ContinuationImpl {
    public ExecutionContext callContext;
    public SuspendHandler savedHandler;
    public jp.b_2 requestTime;
    public RequestData request;
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public ContextSuspendContinuation(SuspendHandler owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleWithContext(null, null, null, null, this);
    }
}
