/*
 * Resumption record for PlayerAdapter.clearInteraction. It holds no saved locals, only the resumed
 * value and label, and resuming it re-enters clearInteraction with itself.
 */
package app.blaze.feed;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class ClearInteractionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public ClearInteractionContinuation(PlayerAdapter playerAdapter, Continuation completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the coroutine resumes with is stored before re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.clearInteraction(0, this);
    }
}
