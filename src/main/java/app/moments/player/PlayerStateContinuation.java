/*
 * Holds the suspended state of PlayerAdapter.setProgressVisible: resume value, label and a muted
 * flag; resuming calls setProgressVisible again with this object and false.
 */
package app.moments.player;

import app.blaze.feed.PlayerAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public final PlayerAdapter outer;
    public Object result;
    public int label;
    public boolean muted;

    public PlayerStateContinuation(PlayerAdapter playerState, Continuation completion) {
        super(completion);
        this.outer = playerState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label gets the sign bit, marking a frame being resumed.
        int flags = this.label | Integer.MIN_VALUE;
        this.label = flags;
        return this.outer.setProgressVisible(0, this, false);
    }
}
