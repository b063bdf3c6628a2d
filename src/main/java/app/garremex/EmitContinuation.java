/*
 * Saves FlowForwarder.emit's state across a suspension, with the collector in L$0. On resume,
 * invokeSuspend records the outcome, sets the label's sign bit and re-enters emit with this
 * object.
 */
package app.garremex;

import app.moments.FlowForwarder;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

// Suspended state of FlowForwarder.emit.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public final FlowForwarder owner;

    public EmitContinuation(FlowForwarder flowForwarder, Continuation continuation) {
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
