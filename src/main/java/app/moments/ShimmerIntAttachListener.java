/*
 * Holds a maximum item count until a view is attached, then writes it into the maxItems field of
 * the widget's view model. That is a moments view model when mode is 0 and a story view model
 * otherwise. The listener removes itself on that first attach, so the value is applied once. Later
 * attaches and all detaches only check the view argument.
 */
package app.moments;

import android.view.View;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView;

public final class ShimmerIntAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final View attachedView;
    public final ShimmeringView widget;
    public final int maxItems;

    public ShimmerIntAttachListener(View view, ShimmeringView shimmeringView, int maxItems, int i) {
        this.mode = i;
        this.attachedView = view;
        this.widget = shimmeringView;
        this.maxItems = maxItems;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.mode;
        int maxItems = this.maxItems;
        ShimmeringView shimmeringView = this.widget;
        View attached = this.attachedView;
        switch (i) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // Only the field is assigned; no reload or other call follows, so the new limit is
                // just stored.
                attached.removeOnAttachStateChangeListener(this);
                ((BlazeBaseMomentsWidget) shimmeringView).getViewModel().maxItems = maxItems;
                return;
            // Mode 1 or any other non-zero value takes the story branch and casts the widget to
            // BlazeBaseStoryWidget.
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                attached.removeOnAttachStateChangeListener(this);
                ((BlazeBaseStoryWidget) shimmeringView).getViewModel().maxItems = maxItems;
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
