/*
 * Keeps resume state for FlowForwarder.emit: a label, a saved Collector and the latest resume
 * result.
 */
package app.table;

import app.moments.FlowForwarder;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

import flow.Collector;

public final class PageLoadContinuation extends ContinuationImpl {
    public final FlowForwarder forwarder;
    public int label;
    public Collector collector;
    public Object result;

    public PageLoadContinuation(FlowForwarder forwarder, Continuation completion) {
        super(completion);
        this.forwarder = forwarder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit and keeps its lower bits, then calls emit again with a null value
        // and this continuation.
        this.label |= 0x80000000;
        return this.forwarder.emit(null, this);
    }
}
