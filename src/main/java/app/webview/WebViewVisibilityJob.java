/*
 * Coroutine body that matches a WebView's visibility to WebViewState.loadingState: the view is
 * hidden while loading is true and shown otherwise. It reads the state once per run and never
 * suspends, so it has to be launched again to follow later changes.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView $webView;
    public final WebViewState $webViewState;

    public WebViewVisibilityJob(WebView webView, WebViewState webViewState, Continuation continuation) {
        super(2, continuation);
        this.$webViewState = webViewState;
        this.$webView = webView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view and state into a new instance for the given continuation.
        return new WebViewVisibilityJob(this.$webView, this.$webViewState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast. The body runs at once and Unit is returned.
        Object create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((WebViewVisibilityJob) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The current snapshot value is read when the job runs. The cast expects a Boolean, which
        // WebViewState stores there from the start.
        boolean booleanValue = ((Boolean) this.$webViewState.loadingState.getValue()).booleanValue();
        WebView webView = this.$webView;
        // 4 = View.INVISIBLE, 0 = View.VISIBLE
        if (booleanValue) {
            webView.setVisibility(4);
        } else if (!booleanValue) {
            webView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
