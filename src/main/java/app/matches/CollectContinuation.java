/*
 * Carries the paused state of FlowForwarder.emit: the forwarder, the ValueCollector, the resume
 * value and a label. When the coroutine resumes, invokeSuspend re-enters emit with this object.
 */
package app.matches;

import app.moments.FlowForwarder;

import collectors.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link FlowForwarder#emit}. */
public final class CollectContinuation extends ContinuationImpl {

    public final FlowForwarder repository;
    public ValueCollector flow;
    public Object result;
    public int label;

    public CollectContinuation(FlowForwarder fromMatches, Continuation continuation) {
        super(continuation);
        this.repository = fromMatches;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null first argument, so the resumed run works from the state
        // held here.
        return this.repository.emit(null, this);
    }
}
