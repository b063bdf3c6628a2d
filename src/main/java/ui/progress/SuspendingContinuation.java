/*
 * Holds the suspended progress of ProgressController.advance: on resumption, invokeSuspend saves
 * the incoming result in result and calls advance again with this same object.
 */
package ui.progress;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressController controller;

    public SuspendingContinuation(ProgressController progressController, Continuation continuation) {
        super(continuation);
        this.controller = progressController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.advance(0L, this);
    }
}
