package app.webview;

import coroutines.Continuation;
import suspension.CoroutineSingletons;
import functions.Function2;
import lambda.SuspendLambda;
import results.ResultChecks;
import scope.CoroutineScope;
import app.catalog.model.TransformHolder;
import core.Unit;
import runtime.ReadableState;

public final class CheckStateCoroutine extends SuspendLambda implements Function2 {
    public final TransformHolder webViewExtras;
    public final ReadableState stateHolder;

    public CheckStateCoroutine(ReadableState stateHolder, TransformHolder webViewExtras, Continuation completion) {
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
        return ((CheckStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure($result);
        if (((WebViewControllerState) this.stateHolder.getValue()).webViewState.errorState.getValue() != null) {
            this.webViewExtras.getClass();
        }
        return Unit.INSTANCE;
    }
}
