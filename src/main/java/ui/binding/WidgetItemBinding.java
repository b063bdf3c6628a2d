/*
 * Pairs a ConstraintLayout root with a WidgetItemCustomView, both supplied by the caller, and
 * returns the layout from getRoot. The constructor stores both references without lookups or null
 * checks.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView;

import core.RootViewProvider;

public final class WidgetItemBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final WidgetItemCustomView widgetItemView;

    // The int parameter is not used.
    public WidgetItemBinding(ConstraintLayout rootLayout, WidgetItemCustomView widgetItemView, int dummy) {
        this.rootLayout = rootLayout;
        this.widgetItemView = widgetItemView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
