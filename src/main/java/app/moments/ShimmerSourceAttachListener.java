/*
 * Delays setting a widget's data source until its view is attached. On the first attach the
 * listener removes itself from attachedView and passes the stored BlazeDataSourceType to
 * setDataSource. The target is the moments view model when mode is 0, or the story view model for
 * any other mode. Detach calls only validate the view argument and leave the listener registered.
 */
package app.moments;

import android.view.View;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView;

public final class ShimmerSourceAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final View attachedView;
    public final ShimmeringView widget;
    public final BlazeDataSourceType dataSource;

    public ShimmerSourceAttachListener(View view, ShimmeringView shimmeringView, BlazeDataSourceType blazeDataSourceType, int i) {
        this.mode = i;
        this.attachedView = view;
        this.widget = shimmeringView;
        this.dataSource = blazeDataSourceType;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.mode;
        BlazeDataSourceType blazeDataSourceType = this.dataSource;
        ShimmeringView shimmeringView = this.widget;
        View attached = this.attachedView;
        switch (i) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // Removal comes before the setter, so even if setDataSource throws, the listener
                // is already gone and will not retry on a later attach.
                attached.removeOnAttachStateChangeListener(this);
                ((BlazeBaseMomentsWidget) shimmeringView).getViewModel().setDataSource(blazeDataSourceType);
                return;
            // This branch assumes the widget is a BlazeBaseStoryWidget, so pairing a non-zero mode
            // with a moments widget fails with ClassCastException.
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                attached.removeOnAttachStateChangeListener(this);
                ((BlazeBaseStoryWidget) shimmeringView).getViewModel().setDataSource(blazeDataSourceType);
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
