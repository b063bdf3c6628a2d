/*
 * Holds the suspended state of PlayerAdapter.clearInteraction, its resume value and label;
 * resuming calls clearInteraction again with this object.
 */
package app.moments.player;

import app.blaze.feed.PlayerAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumePlayerContinuation extends ContinuationImpl {
    public final PlayerAdapter outer;
    public Object result;
    public int label;

    public ResumePlayerContinuation(PlayerAdapter playerState, Continuation completion) {
        super(completion);
        this.outer = playerState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as one being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.clearInteraction(0, this);
    }
}
