/*
 * Holds the saved result and label for a suspended FlowForwarder.emit call. invokeSuspend records
 * the resume value and sets the label's top bit while keeping its low bits, so label 1 becomes
 * 0x80000001. It then calls emit again with a null value and itself as the continuation.
 */
package app.moments;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowForwarder forwarder;

    public ResumeContinuation(FlowForwarder flowForwarder, Continuation continuation) {
        super(continuation);
        this.forwarder = flowForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.forwarder.emit((Object) null, this);
    }
}
