package app.clientconfig;

import app.ui.common.UiHelpers;

import cq.f_2;

import lambda.c_2;

public final class LoadContinuation extends c_2 {
    public Object result;
    public int label;

    public LoadContinuation(f_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume before runCatchingHttp is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.runCatchingHttp(null, this);
    }
}
