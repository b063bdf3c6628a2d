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

public final class ProgressCoroutine extends SuspendLambda implements Function2 {
    public final TransformHolder extras;
    public final ReadableState stateHolder;

    public ProgressCoroutine(ReadableState stateHolder, TransformHolder extras, Continuation completion) {
        super(2, completion);
        this.extras = extras;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressCoroutine(this.stateHolder, this.extras, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((ProgressCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure($result);
        LoadState loadState = (LoadState) ((WebViewControllerState) this.stateHolder.getValue()).webViewState.headersState.getValue();
        if (loadState instanceof LoadingState) {
            this.extras.getClass();
            float progress = ((LoadingState) loadState).progress;
            new Float(progress).floatValue();
        } else {
            this.extras.getClass();
            new Float(0.0f).floatValue();
        }
        return Unit.INSTANCE;
    }
}
