/*
 * Inflates the grid and row list layouts into FrameLayout parents, as the list factories do. Each
 * recycler is wrapped in its binding with the same view passed for both arguments, and the test
 * checks the parent link and that the primary and secondary recyclers are one view.
 */
package ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.drametor.spl.R
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The widget lists' bindings on their layouts, built as the lists' factories build them (MomentsGridListFactory,
 * RowListFactory: inflate unattached, add to the list, the root recycler is both root and recycler).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetListBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    private fun inflateInto(list: FrameLayout, layout: Int): BlazeRecyclerView {
        // Passing the parent with attachToRoot false gives the layout's root the parent's layout
        // params but leaves it detached; addView then attaches it. The cast fails if the layout's
        // root is not a BlazeRecyclerView.
        val view = LayoutInflater.from(context).inflate(layout, list, false)
        list.addView(view)
        return view as BlazeRecyclerView
    }

    @Test
    fun gridAndRowListsInflateTheirRecyclerAsRoot() {
        val grid = FrameLayout(context)
        val gridRecycler = inflateInto(grid, R.layout.blaze_layout_widget_grid_list)
        // The same recycler fills both slots, so the primary and secondary recyclers have to be
        // the same view.
        val gridBinding = PrimaryRecyclerBinding(gridRecycler, gridRecycler)
        assertSame(grid, gridBinding.root.parent)
        assertSame(gridBinding.primaryRecyclerView, gridBinding.secondaryRecyclerView)

        val row = FrameLayout(context)
        val rowRecycler = inflateInto(row, R.layout.blaze_layout_widget_row_list)
        val rowBinding = SecondaryRecyclerBinding(rowRecycler, rowRecycler)
        assertSame(row, rowBinding.root.parent)
        assertSame(rowBinding.primaryRecyclerView, rowBinding.secondaryRecyclerView)
    }
}
