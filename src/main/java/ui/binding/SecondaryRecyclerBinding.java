/*
 * Holds two BlazeRecyclerView references supplied by the caller and returns the first from
 * getRoot. Unlike PrimaryRecyclerBinding, it has no inflate method and does no lookups.
 */
package ui.binding;

import android.view.View;

import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView;

import core.RootViewProvider;

public final class SecondaryRecyclerBinding implements RootViewProvider {
    public final BlazeRecyclerView primaryRecyclerView;
    public final BlazeRecyclerView secondaryRecyclerView;

    public SecondaryRecyclerBinding(BlazeRecyclerView primaryRecyclerView, BlazeRecyclerView secondaryRecyclerView) {
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @Override
    public final View getRoot() {
        return primaryRecyclerView;
    }
}
