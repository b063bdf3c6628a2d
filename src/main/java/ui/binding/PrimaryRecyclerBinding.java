/*
 * Wraps a BlazeRecyclerView as the binding's root. The recycler is either created by inflate from
 * the grid list layout or passed in by the caller. inflate stores the one recycler in both fields,
 * so primaryRecyclerView and secondaryRecyclerView are the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drametor.spl.R;

import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView;

import core.RootViewProvider;

public final class PrimaryRecyclerBinding implements RootViewProvider {
    public final BlazeRecyclerView primaryRecyclerView;
    public final BlazeRecyclerView secondaryRecyclerView;

    public PrimaryRecyclerBinding(BlazeRecyclerView primaryRecyclerView, BlazeRecyclerView secondaryRecyclerView) {
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    /**
     * Inflates the widget grid list's recycler (blaze_layout_widget_grid_list) for parent, added to
     * it when attachToParent; the recycler is both root and primary recycler.
     */
    public static PrimaryRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent's
        // type, while the add itself is left to the next step.
        View view = inflater.inflate(R.layout.blaze_layout_widget_grid_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(view);
        }
        BlazeRecyclerView recyclerView = (BlazeRecyclerView) view;
        // The cast requires the layout's root to be a BlazeRecyclerView; otherwise it throws
        // ClassCastException.
        return new PrimaryRecyclerBinding(recyclerView, recyclerView);
    }

    @Override
    public final View getRoot() {
        return primaryRecyclerView;
    }
}
