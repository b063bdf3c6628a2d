/*
 * Clears the moments list cached for the view model's widget id, run as a one-argument suspend
 * lambda. create builds a fresh copy bound to the same view model, and invoke runs that copy's
 * invokeSuspend at once with Unit. invokeSuspend never suspends, so the work finishes within that
 * single call.
 */
package app.moments;

import com.ixsafen.blazesdk.BlazeSDK;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lambda.SuspendLambda;

import app.player.compose.ComponentsKt;

import moments.MomentsRepository;
import moments.MomentsSource;

public final class ClearCacheCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final MomentsViewModel viewModel;

    public ClearCacheCoroutine(MomentsViewModel momentsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = momentsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ClearCacheCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComponentsKt.throwIfFailure(obj);
        MomentsViewModel momentsViewModel = this.viewModel;
        MomentsSource source = momentsViewModel.getSource();
        // Before the lookup, the source is cast to MomentsRepository, and a source of another type
        // throws ClassCastException outside the try below. The cached lists themselves are read
        // from the shared MomentsRepository.INSTANCE, not from the source object.
        String widgetId = momentsViewModel.getWidgetId();
        ((MomentsRepository) source).getClass();
        // Drop the cached entries kept for this widget
        try {
            List list = (List) MomentsRepository.INSTANCE.getEntryIdToMomentsList().get(widgetId);
            // A widget id with no entry gives null and is skipped. Clearing empties the stored
            // list in place, so anything holding that same list sees it empty.
            if (list != null) {
                list.clear();
            }
        } catch (Throwable th) {
            // A failure in the lookup or the clear goes to the SDK's global catcher with no extra
            // data, and the lambda still returns Unit.
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
        return Unit.INSTANCE;
    }
}
