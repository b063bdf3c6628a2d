package blaze.skeleton;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item callback for BlazeWidgetLayout items. It never reports two items,
 * or their contents, as the same.
 */
public final class WidgetDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Shared instance passed to the skeleton adapters.
     */
    public static final WidgetDiffCallback INSTANCE = new WidgetDiffCallback();

    /**
     * Determines whether two items represent the same widget.
     * Always returns false, so every item is treated as a distinct one.
     *
     * @param oldItem The old BlazeWidgetLayout item.
     * @param newItem The new BlazeWidgetLayout item.
     * @return false, indicating that items are considered different.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Returning false for every pair means an old item is never matched with a new one. Any
        // list update therefore treats all old items as removed and all new items as inserted, so
        // every visible item is bound again.
        return false;
    }

    /**
     * Determines whether the contents of two widget items are the same.
     * It always returns false, ensuring that all widgets are rebound
     * in the RecyclerView.
     *
     * @param oldItem The old BlazeWidgetLayout item.
     * @param newItem The new BlazeWidgetLayout item.
     * @return false, indicating that contents are always considered different.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
