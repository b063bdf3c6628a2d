/*
 * Continuation frame for StoryCacheSync.syncPendingChanges: resuming stores the value in result,
 * sets the sign bit of label and calls that method again with this frame as its only argument.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class StorySnooze extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoryCacheSync owner;

    public StorySnooze(StoryCacheSync owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPendingChanges(this);
    }
}
