/*
 * Holds suspension state for ConfigManager.emit: invokeSuspend stores the resumed value, sets
 * label's sign bit to flag a resumption, and re-enters emit with this object, passing zero, null
 * and false for the other arguments.
 */
package app.clientconfig;

import app.config.ConfigManager;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigManager configManager;

    public EmitContinuation(ConfigManager configManager, Continuation continuation) {
        super(continuation);
        this.configManager = configManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.configManager.emit(0L, null, null, null, false, this);
    }
}
