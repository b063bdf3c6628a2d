/*
 * Holds two fragment container views supplied by the caller, with no lookups or null checks.
 * getRoot always returns the top container, so code that attaches or measures the root gets that
 * one view and never the bottom container.
 */
package ui.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import core.RootViewProvider;

public final class FragmentContainersBinding implements RootViewProvider {
    public final FragmentContainerView topFragmentContainer;
    public final FragmentContainerView bottomFragmentContainer;

    public FragmentContainersBinding(FragmentContainerView topFragmentContainer, FragmentContainerView bottomFragmentContainer) {
        this.topFragmentContainer = topFragmentContainer;
        this.bottomFragmentContainer = bottomFragmentContainer;
    }

    @Override
    public final View getRoot() {
        return topFragmentContainer;
    }
}
