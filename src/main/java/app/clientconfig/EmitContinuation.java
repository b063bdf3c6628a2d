package app.clientconfig;

import app.config.ConfigManager;

import cq.f_2;

import lambda.c_2;

public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConfigManager configManager;

    public EmitContinuation(ConfigManager configManager, f_2 continuation) {
        super(continuation);
        this.configManager = configManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resume; emit is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.configManager.emit(0L, null, null, null, false, this);
    }
}
