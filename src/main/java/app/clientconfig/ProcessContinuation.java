/*
 * Holds suspension state for ConfigManager.processResponse: invokeSuspend stores the resumed
 * value, sets label's sign bit, and calls it again with this object, passing zero, null or false
 * for its thirteen other arguments.
 */
package app.clientconfig;

import app.config.ConfigManager;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigManager configManager;

    public ProcessContinuation(ConfigManager configManager, Continuation continuation) {
        super(continuation);
        this.configManager = configManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.configManager.processResponse(0, 0, null, null, null, null, null, null, false, null, null, null, null, this);
    }
}
