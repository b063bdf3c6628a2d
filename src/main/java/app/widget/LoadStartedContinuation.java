package app.widget;

import app.player.compose.ComponentsKt;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.models.BlazeResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine body that reports the start of a widget data load to the widget delegate.
 */
public final class LoadStartedContinuation extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WidgetDataSourceBase viewModel;

    /**
     * Creates a new continuation instance for the given view model.
     *
     * @param viewModel the view model
     * @param completion the continuation completion
     */
    public LoadStartedContinuation(WidgetDataSourceBase viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Creates a new instance of this coroutine body bound to the given completion.
     *
     * @param value Unused receiver value.
     * @param completion The continuation to resume when done.
     * @return The new coroutine body.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadStartedContinuation(this.viewModel, completion);
    }

    /**
     * Creates a new instance via `create` and runs it.
     *
     * @param value Value passed to `create`
     * @param completion The continuation to resume when done.
     * @return The result of running the coroutine body.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast but never read, and the body always starts from the unit value.
        return ((LoadStartedContinuation) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Calls the delegate's onWidgetDataLoadStarted callback; a failure is reported and posted as an error state.
     *
     * @param obj The result passed in when the coroutine is resumed.
     * @return The unit value, or null when no callback is set.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit result = Unit.INSTANCE;
        WidgetDataSourceBase viewModel = this.viewModel;
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(obj);
        // Any throwable from the callback is caught here, reported to the SDK's global catcher and
        // turned into an error state, so it never leaves this body.
        try {
            WidgetDelegate delegate = viewModel.getCallbacks();
            if (delegate != null) {
                Function1 onWidgetDataLoadStarted = delegate.onWidgetDataLoadStarted;
                if (onWidgetDataLoadStarted != null) {
                    onWidgetDataLoadStarted.invoke(viewModel.getWidgetId());
                    return result;
                }
            }
            // Reached when there is no delegate or no started callback: null is returned instead
            // of the unit value.
            result = null;
        } catch (Throwable th) {
            BlazeSDK blazeSDK = BlazeSDK.INSTANCE;
            blazeSDK.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            // Only the message names the failing callback; the throwable itself goes to the global
            // catcher.
            BlazeResult.Error error = new BlazeResult.Error(null, null, "Exception while calling `onWidgetDataLoadStarted` delegate method.", null);
            viewModel.getDataLiveData().postValue(new ErrorState(error));
        }
        return result;
    }

}
