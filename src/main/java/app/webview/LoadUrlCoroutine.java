package app.webview;

import com.drametor.spl.common.base.webview.WebViewControllerViewModel;

import coroutines.Continuation;
import suspension.CoroutineSingletons;
import functions.Function2;
import lambda.SuspendLambda;
import results.ResultChecks;
import scope.CoroutineScope;
import core.Unit;
import runtime.MutableState;

public final class LoadUrlCoroutine extends SuspendLambda implements Function2 {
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
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        this.model.sendAction(new LoadUrl((String) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
