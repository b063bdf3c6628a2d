/*
 * Builds one of two objects for a moments grid list, chosen by mode. Mode 0 inflates the grid
 * layout, adds it to the list and wraps its recycler view in a binding. Any other mode builds the
 * adapter for the list's items, with a ThumbnailSizeUpdater that reports sizes back to this same
 * list.
 */
package app.blaze.moments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.bindings.ScreenActionLambda as RemindMeController
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.drametor.spl.R
import ui.binding.PrimaryRecyclerBinding

/**
 * Creates the binding (mode 0) or the adapter of a [MomentsWidgetsGridList].
 */
class MomentsGridListFactory(val context: Context, val list: MomentsWidgetsGridList, val mode: Int) : () -> Any {
	override fun invoke(): Any {
		when (mode) {
			0 -> {
				// With attachToRoot false, inflate returns the inflated root itself, and addView
				// below attaches it to the list.
				val root: View = LayoutInflater.from(context).inflate(R.layout.blaze_layout_widget_grid_list, list, false)
				list.addView(root)
				if (root == null) {
					throw NullPointerException("rootView")
				}
				// The layout's root must be a BlazeRecyclerView, which serves as both arguments of
				// the binding.
				val recyclerView: BlazeRecyclerView = root as BlazeRecyclerView
				return PrimaryRecyclerBinding(recyclerView, recyclerView)
			}
			else -> {
				MomentsWidgetsGridList.k(list)
				val itemFactory = RemindMeController(context, list, 5)
				return MomentsWidgetAdapter(
					MomentsWidgetsGridList.i(list),
					list.theme.widgetLayout,
					itemFactory,
					ThumbnailSizeUpdater(list, 0)
				)
			}
		}
	}

}
