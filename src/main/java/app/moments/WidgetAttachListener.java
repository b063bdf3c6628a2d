/*
 * Starts a cache clear when a widget's view first attaches to a window. Mode 0 launches
 * ClearCacheCoroutine on the moments widget's view model through ScopeLauncher. Any mode other
 * than 0 or 1 launches ClearStoriesLambda on the story widget's view model, and mode 1 does
 * nothing on attach. The target is typed Object and cast per mode, so its type must match the
 * mode.
 */
package app.moments;

import android.view.View;

import app.checks.ObjectHelpers;
import app.scope.ScopeLauncher;
import app.stories.loader.ClearStoriesLambda;
import app.stories.loader.StoryWidgetViewModel;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;

public final class WidgetAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final View attachedView;
    public final Object target;

    public WidgetAttachListener(View view, Object target, int i) {
        this.mode = i;
        this.attachedView = view;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.mode;
        View attached = this.attachedView;
        Object obj = this.target;
        switch (i) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // The listener removes itself before launching, so the clear runs once per
                // listener even if the view attaches again.
                attached.removeOnAttachStateChangeListener(this);
                MomentsViewModel momentsViewModel = ((BlazeBaseMomentsWidget) obj).getViewModel();
                try {
                    // Only a failure thrown by the launch call is caught here; ClearCacheCoroutine
                    // reports its own lookup failures.
                    ScopeLauncher.launch(momentsViewModel, new ClearCacheCoroutine(momentsViewModel, null));
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
            case 1:
                // Mode 1 skips the view check and does not unregister, so the listener stays
                // registered and ignores every later attach too.
                return;
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                attached.removeOnAttachStateChangeListener(this);
                // Non-zero modes other than 1 cast the target to BlazeBaseStoryWidget.
                StoryWidgetViewModel storyViewModel = ((BlazeBaseStoryWidget) obj).getViewModel();
                try {
                    ScopeLauncher.launch(storyViewModel, new ClearStoriesLambda(storyViewModel));
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                return;
            // Mode 1 waits in WidgetAttachListenerKinds.java (left out: ui.PixieInstruction is in no file of the first
            // commit); nothing creates a mode 1 listener.
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                return;
        }
    }
}
