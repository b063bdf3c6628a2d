/*
 * Holds a coordinator layout and the fragment container inside it, both supplied by the caller,
 * and returns the coordinator from getRoot. Nothing here looks up the views or checks them for
 * null.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import core.RootViewProvider;

public final class CoordinatorFragmentBinding implements RootViewProvider {
    public final CoordinatorLayout rootLayout;
    public final FragmentContainerView fragmentContainer;

    public CoordinatorFragmentBinding(CoordinatorLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
