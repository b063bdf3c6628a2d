package app.coroutine;

import cq.f_2;

import lambda.c_2;

public final class StorySnooze extends c_2 {
    public Object result;
    public int label;
    public final StoryCacheSync owner;

    public StorySnooze(StoryCacheSync owner, f_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so syncPendingChanges continues from this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPendingChanges(this);
    }
}
