/*
 * Resumption record for PlayerAdapter.updatePlayerState that keeps a PlayerState between
 * suspensions. Resuming it re-enters updatePlayerState with itself as the continuation.
 */
package app.blaze.feed;

import kotlin.coroutines.Continuation;

import blaze.models.PlayerState;

import lambda.ContinuationImpl;

public final class UpdatePlayerStateContinuation extends ContinuationImpl {
    public PlayerState state;
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public UpdatePlayerStateContinuation(PlayerAdapter playerAdapter, Continuation completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label keeps its lower bits; only the sign bit is turned on.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.updatePlayerState(null, 0, this);
    }
}
