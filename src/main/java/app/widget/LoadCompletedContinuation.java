package app.widget;

import app.player.compose.ComponentsKt;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.models.BlazeResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine body that reports the end of a widget data load to the widget delegate.
 */
public final class LoadCompletedContinuation extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WidgetDataSourceBase viewModel;
    public final int position;
    public final BlazeResult.Error error;

    /**
     * Constructor for the LoadCompletedContinuation.
     *
     * @param viewModel the view model
     * @param position the number passed to the delegate together with the widget id
     * @param error The error that occurred during data loading.
     * @param completion the continuation completion
     */
    public LoadCompletedContinuation(WidgetDataSourceBase viewModel, int position, BlazeResult.Error error, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.position = position;
        this.error = error;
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
        int position = this.position;
        BlazeResult.Error error = this.error;

        return new LoadCompletedContinuation(this.viewModel, position, error, completion);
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
        return ((LoadCompletedContinuation) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Calls the delegate's onWidgetDataLoadCompleted callback; a failure is reported and posted as an error state.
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
                kotlin.jvm.functions.Function3 onWidgetDataLoadCompleted = delegate.onWidgetDataLoadCompleted;
                if (onWidgetDataLoadCompleted != null) {
                    // The position is boxed for the three-argument callback; the error is
                    // forwarded exactly as the constructor received it.
                    onWidgetDataLoadCompleted.invoke(viewModel.getWidgetId(), new Integer(this.position), this.error);
                    return result;
                }
            }
            // Reached when there is no delegate or no completed callback: null is returned instead
            // of the unit value.
            result = null;
        } catch (Throwable th) {
            BlazeSDK blazeSDK = BlazeSDK.INSTANCE;
            blazeSDK.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            // Only the message names the failing callback; the original throwable goes to the
            // global catcher, not into this error.
            BlazeResult.Error error = new BlazeResult.Error(null, null, "Exception while calling `onWidgetDataLoadCompleted` delegate method.", null);
            viewModel.getDataLiveData().postValue(new ErrorState(error));
        }
        return result;
    }

}
