/*
 * Holds one row skeleton cell. The binding's root layout becomes the item view, and the binding
 * and containerSizeProvider stay on the holder for onBindViewHolder to hand to the custom view.
 */
package blaze.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.SkeletonItemBinding;

import app.widget.WeakViewRef;

public final class SkeletonRowViewHolder
        extends RecyclerView.ViewHolder {
    public final WeakViewRef containerSizeProvider;
    public final SkeletonItemBinding binding;

    public SkeletonRowViewHolder(
            WeakViewRef containerSizeProvider,
            SkeletonItemBinding binding
    ) {
        super(binding.rootLayout);
        this.containerSizeProvider = containerSizeProvider;
        this.binding = binding;
    }
}
