/*
 * A one-shot coroutine body that reads the URL string held in a MutableState and sends it to the
 * view model as a LoadUrl action. invoke creates a fresh instance through create and runs
 * invokeSuspend directly. The body never suspends and returns Unit once the action has been sent.
 */
package app.webview;

import com.drametor.spl.common.base.webview.WebViewControllerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LoadUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewControllerViewModel model;
    public final MutableState state;

    public LoadUrlCoroutine(WebViewControllerViewModel model, MutableState state, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadUrlCoroutine(this.model, this.state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((LoadUrlCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when it is created, so the URL sent is the
        // value at that moment; a value that is not a String fails the cast.
        this.model.sendAction(new LoadUrl((String) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
