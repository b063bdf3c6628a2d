/*
 * Holds the suspended state of ArticlesFlowCollector.emit: the collector, a label and the resume
 * result.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import lambda.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int label;
    public final ArticlesFlowCollector this$0;
    public Object result;

    public CollectContinuation(ArticlesFlowCollector articlesFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = articlesFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resume of this same continuation rather
        // than a new emit call; emit gets a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
