/*
 * A suspension frame for the container's prepareMoments. On resumption it stores the delivered
 * value in result and sets the top bit of state, marking the call as a resume of this frame. It
 * then calls prepareMoments again with itself so work continues from where it suspended.
 */
package app.moments3;

import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class MomentsPrepareContinuation extends ContinuationImpl {
    public final BlazeMomentsPlayerContainer container;
    public BlazeMomentsPlayerContainer playerContainer;
    public Object result;
    public int state;

    public MomentsPrepareContinuation(BlazeMomentsPlayerContainer container, Continuation continuation) {
        super(continuation);
        this.container = container;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.container.prepareMoments(this);
    }
}
