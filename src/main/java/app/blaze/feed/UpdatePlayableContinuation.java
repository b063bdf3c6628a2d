/*
 * Resumption record for PlayerAdapter.updatePlayable that keeps a BlazePlayableItem between
 * suspensions. When resumed it re-enters updatePlayable with itself as the continuation.
 */
package app.blaze.feed;

import kotlin.coroutines.Continuation;

import blaze.models.BlazePlayableItem;

import lambda.ContinuationImpl;

public final class UpdatePlayableContinuation extends ContinuationImpl {
    public BlazePlayableItem playable;
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public UpdatePlayableContinuation(PlayerAdapter playerAdapter, Continuation completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.updatePlayable(0, null, this);
    }
}
