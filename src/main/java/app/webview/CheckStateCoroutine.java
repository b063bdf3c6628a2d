/*
 * A one-shot coroutine body that reads the current controller state and checks whether the web
 * view's errorState slot holds a value. It follows the Kotlin suspend-lambda protocol: invoke
 * builds a fresh instance through create and runs invokeSuspend at once, which finishes without
 * suspending and returns Unit.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.catalog.model.TransformHolder;
import kotlin.Unit;
import androidx.compose.runtime.State;

public final class CheckStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransformHolder webViewExtras;
    public final State stateHolder;

    public CheckStateCoroutine(State stateHolder, TransformHolder webViewExtras, Continuation completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.webViewExtras = webViewExtras;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckStateCoroutine(this.stateHolder, this.webViewExtras, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Each run works on a new instance that shares the same captured stateHolder and
        // webViewExtras.
        return ((CheckStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // ChromeClient writes the page title into errorState, and NavigationClient.onPageStarted
        // resets it to null, so this is non-null once a title has arrived for the current page.
        if (((WebViewControllerState) this.stateHolder.getValue()).webViewState.errorState.getValue() != null) {
            this.webViewExtras.getClass();
        }
        return Unit.INSTANCE;
    }
}
