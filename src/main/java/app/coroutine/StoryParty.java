package app.coroutine;

import cq.f_2;

import lambda.c_2;

public final class StoryParty extends c_2 {
    // Values kept across suspension points
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int label;
    public final StoryCacheSync owner;

    public StoryParty(StoryCacheSync owner, f_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the null arguments go unused then, because the state comes
        // from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncStoryPagesAndMoments(null, null, this);
    }
}
