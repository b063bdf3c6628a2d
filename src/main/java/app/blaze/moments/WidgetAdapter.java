/*
 * Holds one moments widget cell in a RecyclerView. It keeps the inflated item binding, the owning
 * adapter, a weak reference used to size the container, and two callbacks. Clicks forward the
 * moment to onWidgetClicked, and thumbnail drawing reports its measurements through onWidgetDrew.
 */
package app.blaze.moments;

import app.checks.ObjectHelpers;

import app.ui.bindings.ScreenActionLambda;

import app.widget.WeakViewRef;

import kotlin.jvm.functions.Function5;

import ui.binding.WidgetItemBinding;

import kotlin.jvm.functions.Function1;

public final class WidgetAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MomentsWidgetAdapter owner;
    public final WeakViewRef containerSizeProvider;
    public final WidgetItemBinding item;
    /**
     * WidgetClickListener kind 0 invokes this with the cell's MomentsModel after playing the click
     * animation.
     */
    public final Function1 onWidgetClicked;
    /**
     * A ThumbnailSizeUpdater is stored here, so that type must implement this five-argument
     * function with its Integer, Integer, Float, Integer, Integer signature.
     */
    public final Function5<Integer, Integer, Float, Integer, Integer, kotlin.Unit> onWidgetDrew;

    public WidgetAdapter(MomentsWidgetAdapter owner, WeakViewRef containerSizeProvider, WidgetItemBinding item, ScreenActionLambda onWidgetClicked, ThumbnailSizeUpdater onWidgetDrew) {
        // The binding's root layout becomes the holder's itemView.
        super(item.rootLayout);
        // Only the provider and the two callbacks are checked here; item has already been
        // dereferenced on the line above.
        ObjectHelpers.checkParameterNotNull("containerSizeProvider", containerSizeProvider);
        ObjectHelpers.checkParameterNotNull("onWidgetClicked", onWidgetClicked);
        ObjectHelpers.checkParameterNotNull("onWidgetDrew", onWidgetDrew);
        this.owner = owner;
        this.containerSizeProvider = containerSizeProvider;
        this.item = item;
        this.onWidgetClicked = onWidgetClicked;
        this.onWidgetDrew = onWidgetDrew;
    }
}
