/*
 * Coroutine body that makes the WebViewControllerViewModel reduce its state with a
 * ScreenActionLambda built from the view model, the number 11 and the activity. It never suspends,
 * so one run completes it.
 */
package app.webview;

import android.app.Activity;

import app.ui.bindings.ScreenActionLambda;

import kotlin.Unit;

import com.drametor.spl.common.base.webview.WebViewControllerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final WebViewControllerViewModel $viewModel;

    public ActivityLaunchJob(WebViewControllerViewModel webViewControllerViewModel, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = webViewControllerViewModel;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance bound to the new continuation and carrying the same view model
        // and activity.
        return new ActivityLaunchJob(this.$viewModel, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, not kept. The body runs at once with Unit as its input, and Unit
        // is returned.
        Object create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ActivityLaunchJob) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value is a failed Result, before the view model is touched.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.reduceState((kotlin.jvm.functions.Function1) new ScreenActionLambda(this.$viewModel, 11, this.$activity));
        return Unit.INSTANCE;
    }
}
