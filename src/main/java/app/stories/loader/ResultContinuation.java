package app.stories.loader;

import app.continuations.Resumable;
import app.moments.FlowForwarder;

import lambda.ContinuationStep;

public final class ResultContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final FlowForwarder owner;

    public ResultContinuation(FlowForwarder flowForwarder, Resumable continuation) {
        super(continuation);
        this.owner = flowForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells emit it is being resumed with this result, not
        // entered fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
