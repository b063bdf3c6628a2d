/*
 * Continuation frame for StoryCacheSync.syncStoryPagesAndMoments: on resume it stores the incoming
 * value in result, sets the sign bit of label and calls that method again with two null arguments
 * and itself as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class StoryParty extends ContinuationImpl {
    // Values kept across suspension points
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int label;
    public final StoryCacheSync owner;

    public StoryParty(StoryCacheSync owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncStoryPagesAndMoments(null, null, this);
    }
}
