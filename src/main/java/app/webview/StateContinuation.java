/*
 * Holds the saved state of a suspended WebViewController.loadPage call and re-enters it when
 * resumed.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambda.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public final WebViewController this$0;
    public Object L$0;

    public StateContinuation(WebViewController webViewController, Continuation continuation) {
        super(continuation);
        this.this$0 = webViewController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        this.this$0.loadPage(null, this);
        // The value loadPage returns is discarded, and this method returns the suspension marker
        // in every case.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
