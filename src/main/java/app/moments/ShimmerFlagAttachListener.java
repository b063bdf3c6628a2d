/*
 * Defers a reload request until a view is attached to a window. On the first attach the listener
 * unregisters itself from attachedView and calls reload with the stored flag. The target is the
 * moments widget's view model when mode is 0, and the story widget's view model for any other
 * mode. Detaching only checks its argument.
 */
package app.moments;

import android.view.View;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView;

public final class ShimmerFlagAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final View attachedView;
    public final ShimmeringView widget;
    public final boolean reloadFlag;

    public ShimmerFlagAttachListener(View view, ShimmeringView shimmeringView, boolean flag, int i) {
        this.mode = i;
        this.attachedView = view;
        this.widget = shimmeringView;
        this.reloadFlag = flag;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.mode;
        boolean flag = this.reloadFlag;
        ShimmeringView shimmeringView = this.widget;
        View attached = this.attachedView;
        switch (i) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // Removing itself first makes this a one-shot listener, so a later re-attach does
                // not reload again. It is removed from attachedView, which need not be the view
                // passed in.
                attached.removeOnAttachStateChangeListener(this);
                ((BlazeBaseMomentsWidget) shimmeringView).getViewModel().reload(flag);
                return;
            // Any mode other than 0 casts the widget to BlazeBaseStoryWidget, so a moments widget
            // here would throw ClassCastException.
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                attached.removeOnAttachStateChangeListener(this);
                ((BlazeBaseStoryWidget) shimmeringView).getViewModel().reload(flag);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.mode;
        switch (i) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                return;
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                return;
        }
    }
}
