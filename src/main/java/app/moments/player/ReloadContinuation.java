/*
 * Holds the suspended state of PlayerAdapter.updatePlayButton: the resume value, two labels, an
 * adapter slot and a play button state; resuming calls updatePlayButton again with this object.
 */
package app.moments.player;

import app.blaze.feed.PlayerAdapter;
import app.playback.events.MomentPlayerPlayButtonState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final PlayerAdapter outer2;
    public PlayerAdapter outer;
    public MomentPlayerPlayButtonState playerState;
    public Object result;
    public int label;
    public int label2;

    public ReloadContinuation(PlayerAdapter playerState, Continuation completion) {
        super(completion);
        this.outer2 = playerState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only label2 gets the sign bit, and the call goes to outer2, not outer.
        this.label2 |= Integer.MIN_VALUE;
        return outer2.updatePlayButton(null, 0, this);
    }
}
