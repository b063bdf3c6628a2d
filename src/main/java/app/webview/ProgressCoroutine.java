/*
 * A one-shot coroutine body that reads the current load state from the controller state and
 * derives a progress fraction: the LoadingState's progress while loading, or 0 in any other state.
 * Like the other coroutine bodies, invoke builds a new instance through create and runs
 * invokeSuspend at once, which never suspends and returns Unit.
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

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransformHolder extras;
    public final State stateHolder;

    public ProgressCoroutine(State stateHolder, TransformHolder extras, Continuation completion) {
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
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        LoadState loadState = (LoadState) ((WebViewControllerState) this.stateHolder.getValue()).webViewState.headersState.getValue();
        // Initializing and Finished both yield 0, so a finished page gives 0 rather than 1; a page
        // at 45 percent gives 0.45f.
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
