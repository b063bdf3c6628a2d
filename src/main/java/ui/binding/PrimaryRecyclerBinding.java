package ui.binding;

import android.view.View;

import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView;

import core.RootViewProvider;

/**
 * Holds two recyclers. The primary one is the root, and the secondary is reachable only through
 * its field.
 */
public final class PrimaryRecyclerBinding implements RootViewProvider {
    public final BlazeRecyclerView primaryRecyclerView;
    public final BlazeRecyclerView secondaryRecyclerView;

    public PrimaryRecyclerBinding(BlazeRecyclerView primaryRecyclerView, BlazeRecyclerView secondaryRecyclerView) {
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @Override
    public final View getRoot() {
        return primaryRecyclerView;
    }
}
