/*
 * Resume state for a suspended emit call on a FlowForwarder. When resumed, it stores the result
 * and sets the top bit of label. It then calls emit again, passing itself, so emit can tell a
 * resumed call from a fresh one and continue.
 */
package app.home.widgets;

import app.moments.FlowForwarder;

public final class WidgetLoadContinuation extends lambda.ContinuationImpl {
    public Object result;
    public final FlowForwarder delegate;
    public int label;

    public WidgetLoadContinuation(final FlowForwarder sdPartnerDetailRespository, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = sdPartnerDetailRespository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
