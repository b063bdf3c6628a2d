package app.moments;

import android.view.View;

import app.checks.ObjectHelpers;
import app.scope.ScopeLauncher;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView;

/*
 * Mode 0 (a moments widget) of the attach listeners ShimmerFlagAttachListener, ShimmerIntAttachListener,
 * ShimmerSourceAttachListener and WidgetAttachListener, moved here verbatim from each onViewAttachedToWindow so that
 * their stories modes, which BlazeBaseStoryWidget creates, compile without the moments widget (BlazeBaseMomentsWidget,
 * left out). Each method is the listener's "case 0", with "this" as the listener.
 */
final class MomentsWidgetListenerKinds {
    static void shimmerFlagAttachListenerMode0(ShimmerFlagAttachListener listener, View view) {
        int i = listener.mode;
        boolean flag = listener.reloadFlag;
        ShimmeringView shimmeringView = listener.widget;
        View attached = listener.attachedView;
        switch (0) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // The listener removes itself before reloading, so later reattachments do not
                // reload again.
                attached.removeOnAttachStateChangeListener(listener);
                ((BlazeBaseMomentsWidget) shimmeringView).getViewModel().reload(flag);
                return;
        }
    }

    static void shimmerIntAttachListenerMode0(ShimmerIntAttachListener listener, View view) {
        int i = listener.mode;
        int maxItems = listener.maxItems;
        ShimmeringView shimmeringView = listener.widget;
        View attached = listener.attachedView;
        switch (0) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // The listener is removed before the assignment, so the value is applied only on
                // the first attach. A later change needs a new listener.
                attached.removeOnAttachStateChangeListener(listener);
                ((BlazeBaseMomentsWidget) shimmeringView).getViewModel().maxItems = maxItems;
                return;
        }
    }

    static void shimmerSourceAttachListenerMode0(ShimmerSourceAttachListener listener, View view) {
        int i = listener.mode;
        BlazeDataSourceType blazeDataSourceType = listener.dataSource;
        ShimmeringView shimmeringView = listener.widget;
        View attached = listener.attachedView;
        switch (0) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // The listener unregisters itself before setDataSource, so reattaching does not
                // apply the stored source again.
                attached.removeOnAttachStateChangeListener(listener);
                ((BlazeBaseMomentsWidget) shimmeringView).getViewModel().setDataSource(blazeDataSourceType);
                return;
        }
    }

    static void widgetAttachListenerMode0(WidgetAttachListener listener, View view) {
        int i = listener.mode;
        View attached = listener.attachedView;
        Object obj = listener.target;
        switch (0) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // The listener removes itself before launching, so the attach work runs once even
                // if the view is attached again later.
                attached.removeOnAttachStateChangeListener(listener);
                MomentsViewModel momentsViewModel = ((BlazeBaseMomentsWidget) obj).getViewModel();
                try {
                    ScopeLauncher.launch(momentsViewModel, new ClearCacheCoroutine(momentsViewModel, null));
                } catch (Throwable th) {
                    // A failed launch goes to the SDK's global catcher and does not escape the
                    // attach callback.
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
        }
    }
}
