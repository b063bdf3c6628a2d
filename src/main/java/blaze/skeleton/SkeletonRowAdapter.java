/*
 * Supplies row-style skeleton placeholders to a RecyclerView. onCreateViewHolder inflates the row
 * item layout, finds its SkeletonItemCustomView, wraps both in a SkeletonItemBinding and gives the
 * adapter's containerSizeProvider to a new SkeletonRowViewHolder. onBindViewHolder passes that
 * provider, BlazeViewType.ROW_VIEW and the BlazeWidgetLayout at the position to the custom view's
 * g method. It mirrors the grid adapter except for the layout, view ID, view type and binding
 * flag.
 */
package blaze.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.skeletons.SkeletonItemCustomView;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;
import com.drametor.spl.R;

import app.animation.AdapterListProvider;

import ui.binding.SkeletonItemBinding;

import util.ViewFinder;

import app.widget.WeakViewRef;

/**
 * Adapter for the skeleton row list.
 */
public final class SkeletonRowAdapter
        extends AdapterListProvider {
    public final WeakViewRef containerSizeProvider;

    /**
     * @param containerSizeProvider WeakViewRef that provides container view size.
     */
    public SkeletonRowAdapter(WeakViewRef containerSizeProvider) {
        // The shared WidgetDiffCallback never reports items or contents as the same, so every list
        // update rebinds all rows.
        super(WidgetDiffCallback.INSTANCE);
        this.containerSizeProvider = containerSizeProvider;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        SkeletonRowViewHolder row = (SkeletonRowViewHolder) holder;
        BlazeWidgetLayout item = (BlazeWidgetLayout) getItem(position);

        WeakViewRef containerSizeProvider = row.containerSizeProvider;
        BlazeViewType viewType = BlazeViewType.ROW_VIEW;

        // A binding failure goes to the global catcher, so one item's error does not escape the
        // RecyclerView's bind pass.
        try {
            SkeletonItemBinding skeletonItemBinding = row.binding;
            skeletonItemBinding.skeletonItemView.g(containerSizeProvider, viewType, item);
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int i
    ) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View layout = layoutInflater.inflate(
                R.layout.blaze_layout_skeleton_row_item,
                viewGroup,
                false
        );

        int viewId = R.id.blaze_skeleton_widgetRowCustomView;
        ConstraintLayout constraintLayout = (ConstraintLayout) layout;
        SkeletonItemCustomView skeletonItemCustomView = (SkeletonItemCustomView) ViewFinder.findChildViewById(layout, viewId);
        // This check is not wrapped in a catch: a row layout without the custom view fails at
        // creation with the resource name in the message.
        if (skeletonItemCustomView == null) {
            String resourceName = layout.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The row binding passes 1 as the last argument, where the grid adapter passes 0.
        SkeletonItemBinding itemBinding = new SkeletonItemBinding(
                constraintLayout,
                skeletonItemCustomView,
                1
        );
        return new SkeletonRowViewHolder(containerSizeProvider, itemBinding);
    }
}
