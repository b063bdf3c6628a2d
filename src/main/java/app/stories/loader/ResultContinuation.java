/*
 * Continuation for a suspended FlowForwarder.emit call: on resume it keeps the result, sets the
 * top bit of label, and calls emit again with a null value and itself.
 */
package app.stories.loader;

import kotlin.coroutines.Continuation;
import app.moments.FlowForwarder;

import lambda.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowForwarder owner;

    public ResultContinuation(FlowForwarder flowForwarder, Continuation continuation) {
        super(continuation);
        this.owner = flowForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
