package app.blaze.feed;

import continuations.Completion;

import playlists.PlayableItem;

import suspending.SuspendFrame;

/**
 * Suspended state for `updatePlayable`; `playable` survives across the suspension.
 */
public final class UpdatePlayableContinuation extends SuspendFrame {
    public PlayableItem playable;
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public UpdatePlayableContinuation(PlayerAdapter playerAdapter, Completion completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the resumed call treats this frame as a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.updatePlayable(0, null, this);
    }
}
