/*
 * Holds the saved state of a suspended DataSource.fetch call and re-enters fetch, with itself as
 * continuation, when resumed.
 */
package app.cms;

import kotlin.coroutines.Continuation;
import datasource.DataSource;
import lambda.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final DataSource this$0;
    public Object L$0;

    public ResultContinuation(DataSource dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets only the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, false, this);
    }
}
