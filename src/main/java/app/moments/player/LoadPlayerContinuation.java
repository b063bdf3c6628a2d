/*
 * Holds the suspended state of PlayerAdapter.updatePlayerState: the value it resumes with, its
 * label and a PlayerState slot; resuming calls updatePlayerState again with this object.
 */
package app.moments.player;

import app.blaze.feed.PlayerAdapter;
import blaze.models.PlayerState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPlayerContinuation extends ContinuationImpl {
    public final PlayerAdapter outer;
    public Object result;
    public int label;
    public PlayerState playerView;

    public LoadPlayerContinuation(PlayerAdapter adapter, Continuation continuation) {
        super(continuation);
        this.outer = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as one being resumed, which the called suspend
        // function checks for.
        this.label |= 0x80000000;
        return this.outer.updatePlayerState(null, 0, this);
    }
}
