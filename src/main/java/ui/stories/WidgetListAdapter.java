/*
 * Holds one row's view, whose root layout comes from the item binding, together with the adapter
 * config, a weak reference for container size, and the click and draw-size callbacks. It checks
 * three of its five constructor arguments for null and otherwise only stores them.
 */
package ui.stories;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.WidgetItemBinding;

import kotlin.jvm.functions.Function5;

import app.checks.ObjectHelpers;

import click.WidgetClickHandler;

import kotlin.jvm.functions.Function1;

import app.blaze.moments.ThumbnailSizeUpdater;

import app.widget.WeakViewRef;

public final class WidgetListAdapter extends RecyclerView.ViewHolder {
    public static final int DEFAULT = 0;
    public final StoriesAdapter config;
    public final WeakViewRef containerSizeProvider;
    public final Function1 onWidgetClicked;
    public final Function5<Integer, Integer, Float, Integer, Integer, kotlin.Unit> onWidgetDrew;
    public final WidgetItemBinding widgetListener;

    public WidgetListAdapter(StoriesAdapter config, WeakViewRef weakViewRef, WidgetItemBinding widgetListener, WidgetClickHandler clickHandler, ThumbnailSizeUpdater thumbnailSizeUpdater) {
        // The binding's rootLayout becomes the holder's itemView, so widgetListener must be
        // non-null before the null checks below run.
        super(widgetListener.rootLayout);
        ObjectHelpers.checkParameterNotNull("containerSizeProvider", weakViewRef);
        ObjectHelpers.checkParameterNotNull("onWidgetClicked", clickHandler);
        ObjectHelpers.checkParameterNotNull("onWidgetDrew", thumbnailSizeUpdater);
        this.config = config;
        this.containerSizeProvider = weakViewRef;
        this.widgetListener = widgetListener;
        // The click handler and thumbnail updater are kept as plain Function1 and Function5
        // callbacks.
        this.onWidgetClicked = clickHandler;
        this.onWidgetDrew = thumbnailSizeUpdater;
    }
}
