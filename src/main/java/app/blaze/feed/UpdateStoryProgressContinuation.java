/*
 * Resumption record for PlayerAdapter.updateStoryProgress, with fields for the adapter, position,
 * progress and duration across suspensions. Resuming it re-enters updateStoryProgress with itself.
 */
package app.blaze.feed;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class UpdateStoryProgressContinuation extends ContinuationImpl {
    public PlayerAdapter savedAdapter;
    public int position;
    public long progressMs;
    public long durationMs;
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public UpdateStoryProgressContinuation(PlayerAdapter playerAdapter, Continuation completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.updateStoryProgress(0, 0L, 0L, this);
    }
}
