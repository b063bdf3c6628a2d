/*
 * Holds the suspended state of PlayerAdapter.findViewHolderAt: the resume value, two labels and
 * slots for a view holder and an adapter; resuming calls findViewHolderAt again with this object.
 */
package app.moments.player;

import app.blaze.feed.PlayerAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public final PlayerAdapter outer;
    public MomentPlayerViewHolder holder;
    public PlayerAdapter outerState;
    public Object result;
    public int label;
    public int label2;

    public PageLoadContinuation(PlayerAdapter playerState, Continuation completion) {
        super(completion);
        this.outer = playerState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes on label2, not label.
        this.label2 |= Integer.MIN_VALUE;
        return outer.findViewHolderAt(0, this);
    }
}
