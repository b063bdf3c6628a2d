/*
 * Holds one grid skeleton cell. The binding's root layout becomes the item view, and the binding
 * and containerSizeProvider are kept so onBindViewHolder reaches the custom view directly.
 */
package blaze.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.SkeletonItemBinding;

import app.widget.WeakViewRef;

public final class SkeletonGridViewHolder
        extends RecyclerView.ViewHolder {
    public final WeakViewRef containerSizeProvider;
    public final SkeletonItemBinding binding;

    public SkeletonGridViewHolder(WeakViewRef containerSizeProvider, SkeletonItemBinding binding) {
        super(binding.rootLayout);
        this.containerSizeProvider = containerSizeProvider;
        this.binding = binding;
    }
}
