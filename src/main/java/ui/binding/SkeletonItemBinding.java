/*
 * Pairs a ConstraintLayout root with a SkeletonItemCustomView, both supplied by the caller, and
 * returns the layout from getRoot. The constructor stores both references without lookups or null
 * checks.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsafen.blazesdk.core.skeletons.SkeletonItemCustomView;

import core.RootViewProvider;

public final class SkeletonItemBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final SkeletonItemCustomView skeletonItemView;

    // The int parameter is not used.
    public SkeletonItemBinding(ConstraintLayout rootLayout, SkeletonItemCustomView skeletonItemView, int dummy) {
        this.rootLayout = rootLayout;
        this.skeletonItemView = skeletonItemView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
