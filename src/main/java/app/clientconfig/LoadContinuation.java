/*
 * Holds suspension state for runCatchingHttp: invokeSuspend stores the resumed value, sets label's
 * sign bit to flag a resumption, and re-enters runCatchingHttp with a null first argument and this
 * object.
 */
package app.clientconfig;

import app.network.RunCatchingHttpKt;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RunCatchingHttpKt.runCatchingHttp(null, this);
    }
}
