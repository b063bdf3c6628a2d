/*
 * Resumption record for PlayerAdapter.applyMuteState. It keeps the adapter, the mute flag and the
 * position between suspensions, and when resumed it passes itself back to applyMuteState.
 */
package app.blaze.feed;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class ApplyMuteStateContinuation extends ContinuationImpl {
    public PlayerAdapter savedAdapter;
    public boolean muted;
    public int position;
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public ApplyMuteStateContinuation(PlayerAdapter playerAdapter, Continuation completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits stay as they were stored.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.applyMuteState(0, this, false);
    }
}
