/*
 * Delays loading a moments widget until its view is attached to a window. The constructor captures
 * every loadWidget argument. On the first attach the listener unregisters itself and calls
 * loadWidget on either the grid or the row widget, chosen by kind. Detaching only validates its
 * argument.
 */
package app.blaze.moments;

import android.view.View;

import app.checks.ObjectHelpers;

import kotlin.jvm.functions.Function3;

import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme;
import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList;
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList;
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;

import kotlin.jvm.functions.Function1;

public final class WidgetAttachListener implements View.OnAttachStateChangeListener {
    /**
     * 0 selects the grid widget and any other value selects the row widget. The widget field must
     * be an instance of the chosen class, or the cast in onViewAttachedToWindow throws
     * ClassCastException.
     */
    public final int kind;
    public final View view;
    public final BlazeBaseMomentsWidget widget;
    public final BlazeMomentTheme theme;
    public final BlazeDataSourceType dataSourceType;
    public final OrderType orderType;
    public final CachingLevel cachingLevel;
    public final String label;
    public final Integer count;
    public final boolean enabled;
    public final Function1 onLoaded;
    /**
     * Although it comes before onClicked here, dataSource is passed to loadWidget after onClicked.
     */
    public final Function3 dataSource;
    public final Function1 onClicked;
    public final Function1 onDrew;
    public final Function3 onFinished;

    /**
     * kind is the last constructor parameter but decides how the rest are used. The other values
     * are stored untouched until attach.
     */
    public WidgetAttachListener(
            View view,
            BlazeBaseMomentsWidget widget,
            BlazeMomentTheme theme,
            BlazeDataSourceType dataSourceType,
            OrderType orderType,
            CachingLevel cachingLevel,
            String label,
            Integer count,
            boolean enabled,
            Function1 onLoaded,
            Function3 dataSource,
            Function1 onClicked,
            Function1 onDrew,
            Function3 onFinished,
            int kind) {
        this.kind = kind;
        this.view = view;
        this.widget = widget;
        this.theme = theme;
        this.dataSourceType = dataSourceType;
        this.orderType = orderType;
        this.cachingLevel = cachingLevel;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
        this.onLoaded = onLoaded;
        this.dataSource = dataSource;
        this.onClicked = onClicked;
        this.onDrew = onDrew;
        this.onFinished = onFinished;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                // v is the view that just got attached. The stored view field is the one the
                // listener is removed from.
                ObjectHelpers.checkParameterNotNull("view", v);
                // Unregistering before loading makes the load happen once: a later detach and
                // re-attach of the same view does not trigger another load.
                this.view.removeOnAttachStateChangeListener(this);
                ((MomentsWidgetsGridList) this.widget).loadWidget(this.theme, this.dataSourceType, this.orderType, this.cachingLevel, this.label, this.count, this.enabled, this.onLoaded, this.onClicked, this.dataSource, this.onDrew, this.onFinished);
                return;
            default:
                ObjectHelpers.checkParameterNotNull("view", v);
                this.view.removeOnAttachStateChangeListener(this);
                ((MomentsWidgetsRowList) this.widget).loadWidget(this.theme, this.dataSourceType, this.orderType, this.cachingLevel, this.label, this.count, this.enabled, this.onLoaded, this.onClicked, this.dataSource, this.onDrew, this.onFinished);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
                // Detach does nothing beyond the null check, so a detach before the first attach
                // leaves the pending load in place.
                ObjectHelpers.checkParameterNotNull("view", v);
                return;
            default:
                ObjectHelpers.checkParameterNotNull("view", v);
                return;
        }
    }
}
