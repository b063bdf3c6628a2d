package app.coroutine;

import cq.f_2;

import lambda.c_2;

public final class StoryDebug extends c_2 {
    // Value kept across suspension points
    public StoryCacheSync savedSync;
    public Object result;
    public int label;
    public final StoryCacheSync owner;

    public StoryDebug(StoryCacheSync owner, f_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so clearLocalDataSafely continues from this frame and its
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearLocalDataSafely(this);
    }
}
