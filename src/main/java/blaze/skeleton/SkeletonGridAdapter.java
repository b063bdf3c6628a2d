/*
 * Supplies grid-style skeleton placeholders to a RecyclerView. onCreateViewHolder inflates the
 * grid item layout, finds its SkeletonItemCustomView, wraps both in a SkeletonItemBinding and
 * gives the adapter's containerSizeProvider to a new SkeletonGridViewHolder. onBindViewHolder then
 * passes that provider, BlazeViewType.GRID_VIEW and the BlazeWidgetLayout at the position to the
 * custom view's g method.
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

public final class SkeletonGridAdapter
        extends AdapterListProvider {
    public final WeakViewRef containerSizeProvider;

    public SkeletonGridAdapter(WeakViewRef containerSizeProvider) {
        // WidgetDiffCallback never reports items or contents as the same, so list updates treat
        // every item as changed.
        super(WidgetDiffCallback.INSTANCE);
        this.containerSizeProvider = containerSizeProvider;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int i
    ) {
        SkeletonGridViewHolder holder = (SkeletonGridViewHolder) viewHolder;
        BlazeWidgetLayout item = (BlazeWidgetLayout) getItem(i);

        WeakViewRef containerSizeProvider = holder.containerSizeProvider;
        BlazeViewType viewType = BlazeViewType.GRID_VIEW;

        // A failure while binding goes to the global catcher instead of propagating out of the
        // RecyclerView's bind pass.
        try {
            SkeletonItemBinding skeletonItemBinding = holder.binding;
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
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(
                R.layout.blaze_layout_skeleton_grid_item,
                viewGroup,
                false
        );
        int viewId = R.id.blaze_skeleton_widgetGridCustomView;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        SkeletonItemCustomView skeletonItemCustomView = (SkeletonItemCustomView) ViewFinder.findChildViewById(view, viewId);
        // A missing custom view is not caught the way binding errors are: the NullPointerException
        // names the resource, so a layout without this view fails when the holder is created.
        if (skeletonItemCustomView == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The grid binding passes 0 as the last argument, where the row adapter passes 1.
        SkeletonItemBinding binding = new SkeletonItemBinding(constraintLayout, skeletonItemCustomView, 0);
        return new SkeletonGridViewHolder(containerSizeProvider, binding);
    }
}
