/*
 * Holds the suspended state of ChannelHolder.receive: invokeSuspend stores the resumed value, sets
 * label's sign bit, then re-enters receive with a null argument and this object as continuation.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class SingleCallContinuation extends ContinuationImpl {
    public SingleCallContinuation(ChannelHolder channelHolder, Continuation continuation) {
        super(continuation);
        this.owner = channelHolder;
    }

    public final ChannelHolder owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(null, this);
    }
}
