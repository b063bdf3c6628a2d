/*
 * Sets the spacing around each item of a RecyclerView that shows widget items, either as a grid or
 * as a single row, with spacing and column count taken from the BlazeWidgetLayout. RecyclerView
 * calls getItemOffsets for each child. The method writes only some sides of outRect and leaves the
 * others as they came in, and it mirrors left and right for right-to-left layouts. Any exception,
 * such as a zero column count dividing by zero, goes to the SDK's global throwable catcher, and
 * the item keeps whatever offsets were already set.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;

import app.checks.ObjectHelpers;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;


public final class WidgetItemDecoration extends ItemDecoration {

    /**
     * 0 applies grid spacing; any other value applies horizontal list spacing.
     */
    public final int decorationType;

    public final BlazeWidgetLayout blazeWidgetLayout;

    public WidgetItemDecoration(BlazeWidgetLayout blazeWidgetLayout, int decorationType) {
        this.decorationType = decorationType;
        ObjectHelpers.checkParameterNotNull("blazeWidgetLayout", blazeWidgetLayout);
        this.blazeWidgetLayout = blazeWidgetLayout;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        int adapterItemCount;
        ObjectHelpers.checkParameterNotNull("outRect", outRect);
        ObjectHelpers.checkParameterNotNull("view", view);
        ObjectHelpers.checkParameterNotNull("parent", parent);
        ObjectHelpers.checkParameterNotNull("state", state);
        switch (this.decorationType) {
            case 0:
                // Grid: spacing is split between neighbouring columns and rows.
                try {
                    int verticalItemsSpacing;
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    int i = -1;
                    // Column index within the row. A child with no view holder gets position -1,
                    // so -1 % columns is -1, and -1 / columns below is 0 when there is more than
                    // one column.
                    int orderInWidgetPage = (holder != null ? holder.getAbsoluteAdapterPosition() : -1) % this.blazeWidgetLayout.getColumns();
                    RecyclerView.ViewHolder rowHolder = parent.getChildViewHolder(view);
                    if (rowHolder != null) {
                        i = rowHolder.getAbsoluteAdapterPosition();
                    }
                    int row = i / this.blazeWidgetLayout.getColumns();
                    if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        outRect.right = orderInWidgetPage == 0 ? outRect.right : this.blazeWidgetLayout.getHorizontalItemsSpacing() / 2;
                        outRect.left = orderInWidgetPage == this.blazeWidgetLayout.getColumns() + -1 ? outRect.left : this.blazeWidgetLayout.getHorizontalItemsSpacing() / 2;
                    } else {
                        // Inner sides get half the horizontal spacing, so two neighbours add up to
                        // the full gap, while the outer sides of the first and last columns stay
                        // unchanged. With 3 columns and spacing 10, column 0 gets right 5, column
                        // 1 gets 5 on both sides, and column 2 gets left 5. Odd spacing loses one
                        // to integer division.
                        outRect.left = orderInWidgetPage == 0 ? outRect.left : this.blazeWidgetLayout.getHorizontalItemsSpacing() / 2;
                        outRect.right = orderInWidgetPage == this.blazeWidgetLayout.getColumns() + -1 ? outRect.right : this.blazeWidgetLayout.getHorizontalItemsSpacing() / 2;
                    }
                    // The first row gets only a bottom half-gap, even when it is also the last
                    // row.
                    if (row == 0) {
                        verticalItemsSpacing = this.blazeWidgetLayout.getVerticalItemsSpacing();
                    } else {
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = parent.getAdapter();
                        if (adapter != null) {
                            // The row count rounds up: 7 items in 3 columns give ceil(7 / 3) = 3
                            // rows, so row 2 is the last. With no adapter the count is 0, and no
                            // row matches as last.
                            adapterItemCount = (int) Math.ceil((((double) adapter.getItemCount()) / ((double) this.blazeWidgetLayout.getColumns())));
                        } else {
                            adapterItemCount = 0;
                        }
                        if (row == adapterItemCount - 1) {
                            // The last row gets only a top half-gap, and the early return leaves
                            // its bottom as it came in.
                            outRect.top = this.blazeWidgetLayout.getVerticalItemsSpacing() / 2;
                            return;
                        } else {
                            outRect.top = this.blazeWidgetLayout.getVerticalItemsSpacing() / 2;
                            verticalItemsSpacing = this.blazeWidgetLayout.getVerticalItemsSpacing();
                        }
                    }
                    outRect.bottom = verticalItemsSpacing / 2;
                } catch (Throwable th) {
                    BlazeSDK blazeSDK = BlazeSDK.INSTANCE;
                    blazeSDK.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
            default:
                // Horizontal list: every item but the last gets trailing spacing.
                try {
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    int position = -1;
                    if (holder != null) {
                        position = holder.getAbsoluteAdapterPosition();
                    }
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = parent.getAdapter();
                    if (adapter != null) {
                        // With 4 items and spacing 8, positions 0 to 2 get 8 on their trailing
                        // side and position 3 gets 0. With no adapter, nothing is set.
                        boolean hasSpacing = position != adapter.getItemCount() - 1;
                        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            outRect.left = hasSpacing ? this.blazeWidgetLayout.getHorizontalItemsSpacing() : 0;
                        } else {
                            outRect.right = hasSpacing ? this.blazeWidgetLayout.getHorizontalItemsSpacing() : 0;
                        }
                    }
                } catch (Throwable th) {
                    BlazeSDK blazeSDK = BlazeSDK.INSTANCE;
                    blazeSDK.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
        }
    }
}
