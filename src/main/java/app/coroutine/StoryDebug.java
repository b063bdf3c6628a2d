/*
 * Continuation frame for StoryCacheSync.clearLocalDataSafely: on resume it stores the incoming
 * value in result, sets the sign bit of label and calls that method again, passing itself as the
 * continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class StoryDebug extends ContinuationImpl {
    // Value kept across suspension points
    public StoryCacheSync savedSync;
    public Object result;
    public int label;
    public final StoryCacheSync owner;

    public StoryDebug(StoryCacheSync owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearLocalDataSafely(this);
    }
}
