package app.blaze.feed;

import continuations.Completion;

import suspending.SuspendFrame;

/**
 * Suspended state for `hidePreview`.
 */
public final class HidePreviewContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public HidePreviewContinuation(PlayerAdapter playerAdapter, Completion completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the resumed call treats this frame as a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.hidePreview(0, this);
    }
}
