/*
 * Holds the saved state of a suspended call to the static WebViewHelpers.processUrlAndHeaders,
 * with slots for a WebView and a String, and re-enters that call when resumed.
 */
package app.webview;

import android.webkit.WebView;

import app.web.WebViewHelpers;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public WebView L$1;
    public String L$2;
    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return WebViewHelpers.processUrlAndHeaders(null, null, null, this);
    }
}
