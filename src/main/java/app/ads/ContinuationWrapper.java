/*
 * Continuation that resumes AdLoader.loadAd: it saves the resumed result, sets the sign bit of
 * label, and calls loadAd again with itself as the continuation.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdLoader this$0;

    public ContinuationWrapper(AdLoader adLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = adLoader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAd(null, this);
    }
}
