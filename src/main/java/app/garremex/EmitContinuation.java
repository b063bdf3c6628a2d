package app.garremex;

import app.moments.FlowForwarder;

import cq.f_2;
import lambda.c_2;

// Suspended state of FlowForwarder.emit.
public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public xq.k_2 L$0;
    public final FlowForwarder owner;

    public EmitContinuation(FlowForwarder flowForwarder, f_2 continuation) {
        super(continuation);
        this.owner = flowForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume before emit is re-entered on the owning FlowForwarder.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
