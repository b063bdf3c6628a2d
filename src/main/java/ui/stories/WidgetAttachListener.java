/*
 * Defers loading a story widget's data until its host view is attached to a window, carrying every
 * load argument captured at construction. The type field selects the target: 0 treats the widget
 * as a grid list and any other value as a row list. Either way the same arguments are forwarded to
 * loadWidgetData. The listener unregisters itself from the stored host view before loading, so the
 * load runs once per registration; detaching only checks its argument.
 */
package ui.stories;

import android.view.View;

import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType;
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme;
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList;
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;

import kotlin.jvm.functions.Function3;

import app.checks.ObjectHelpers;

import kotlin.jvm.functions.Function1;

public final class WidgetAttachListener implements View.OnAttachStateChangeListener {
    public final BlazeStoryTheme theme;
    public final BlazeDataSourceType dataSourceType;
    public final OrderType orderType;
    public final CachingLevel cachingLevel;
    public final String key;
    public final Integer position;
    public final Function1 onItemClick;
    public final Function3 dataProvider;
    public final Function1 onLoaded;
    public final Function1 onError;
    public final Function3 secondaryProvider;
    /**
     * Selects the widget kind used on attach, 0 for grid and anything else for row. If this does
     * not match the actual widget class, the cast on attach throws ClassCastException.
     */
    public final int type;
    public final BlazeBaseStoryWidget widget;
    public final View view;

    /**
     * Every argument is stored unchanged and none is validated here, so a null shows up only when
     * the widget uses it.
     */
    public WidgetAttachListener(View view, BlazeBaseStoryWidget widget, BlazeStoryTheme storyTheme, BlazeDataSourceType dataSourceType, OrderType orderType, CachingLevel cachingLevel,
        String key, Integer position, Function1 onItemClick, Function3 dataProvider,
        Function1 onLoaded, Function1 onError, Function3 secondaryProvider, int type) {
        this.type = type;
        this.view = view;
        this.widget = widget;
        this.theme = storyTheme;
        this.dataSourceType = dataSourceType;
        this.orderType = orderType;
        this.cachingLevel = cachingLevel;
        this.key = key;
        this.position = position;
        this.onItemClick = onItemClick;
        this.dataProvider = dataProvider;
        this.onLoaded = onLoaded;
        this.onError = onError;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.type;
        BlazeBaseStoryWidget blazeBaseStoryWidget = this.widget;
        View hostView = this.view;
        switch (i) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                // The listener removes itself from hostView, the view stored at construction
                // rather than the callback argument, before loading. Later attach events of that
                // view no longer reach it, so the data loads once.
                hostView.removeOnAttachStateChangeListener(this);
                StoriesWidgetsGridList storiesWidgetsGridList = (StoriesWidgetsGridList) blazeBaseStoryWidget;
                // onLoaded is passed before dataProvider here, which differs from the
                // constructor's parameter order.
                storiesWidgetsGridList.loadWidgetData(this.theme, this.dataSourceType, this.orderType, this.cachingLevel, this.key, this.position, this.onItemClick, this.onLoaded, this.dataProvider, this.onError, this.secondaryProvider);
                break;
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                hostView.removeOnAttachStateChangeListener(this);
                StoriesWidgetsRowList storiesWidgetsRowList = (StoriesWidgetsRowList) blazeBaseStoryWidget;
                storiesWidgetsRowList.loadWidgetData(this.theme, this.dataSourceType, this.orderType, this.cachingLevel, this.key, this.position, this.onItemClick, this.onLoaded, this.dataProvider, this.onError, this.secondaryProvider);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detach does nothing beyond the null check on view for either type. If the view detaches
        // before ever attaching, the listener stays registered.
        switch (this.type) {
            case 0:
                ObjectHelpers.checkParameterNotNull("view", view);
                break;
            default:
                ObjectHelpers.checkParameterNotNull("view", view);
                break;
        }
    }
}
