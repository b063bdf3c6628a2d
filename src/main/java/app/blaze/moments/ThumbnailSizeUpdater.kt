/*
 * Stores the measured thumbnail and widget sizes on a moments or stories list, then reports a
 * widget-load event through that list's view model. The mode is fixed at construction. It sets
 * which list type the stored view is cast to and whether the event is tagged GRID or ROW. A view
 * of another type throws a ClassCastException. Every branch runs the same steps in the same order:
 * store the size strings, call the list class's j, then track the load using the values just
 * stored.
 */
package app.blaze.moments

import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView

/**
 * A lambda function for updating the size of thumbnails in a shimmering view.
 * The mode selects the kind of list: 0 moments grid, 1 moments row, 2 stories grid, otherwise stories row.
 */
class ThumbnailSizeUpdater(val shimmeringView: ShimmeringView, val mode: Int) : (Int, Int, Float?, Int, Int) -> Unit {
	/**
	 * Sizes are written as width, capital X, height. A 120 by 200 thumbnail in a 360 by 600 widget
	 * gives "120X200" and "360X600".
	 */
	override fun invoke(thumbnailWidth: Int, thumbnailHeight: Int, aspectRatio: Float?, width: Int, height: Int) {
		when (mode) {
			0 -> {
				val list = shimmeringView as MomentsWidgetsGridList
				list.thumbnailSize = "${thumbnailWidth}X$thumbnailHeight"
				// A null aspect ratio becomes the string "null", since toString is called on the
				// nullable Float.
				list.thumbnailAspectRatio = aspectRatio.toString()
				list.widgetSize = "${width}X$height"
				MomentsWidgetsGridList.j(list)
				// trackWidgetLoad reads back the fields set above, so they must be assigned first.
				// thumbnailType is not set here and keeps the list's current value.
				list.viewModel
					.trackWidgetLoad(list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
						list.widgetSize, WidgetType.GRID)
			}
			1 -> {
				val list = shimmeringView as MomentsWidgetsRowList
				list.thumbnailSize = "${thumbnailWidth}X$thumbnailHeight"
				list.thumbnailAspectRatio = aspectRatio.toString()
				list.widgetSize = "${width}X$height"
				MomentsWidgetsRowList.j(list)
				list.viewModel
					.trackWidgetLoad(list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
						list.widgetSize, WidgetType.ROW)
			}
			// Stories grid also reports WidgetType.GRID, like moments grid. Only the cast and the
			// static call differ.
			2 -> {
				val list = shimmeringView as StoriesWidgetsGridList
				list.thumbnailSize = "${thumbnailWidth}X$thumbnailHeight"
				list.thumbnailAspectRatio = aspectRatio.toString()
				list.widgetSize = "${width}X$height"
				StoriesWidgetsGridList.j(list)
				list.viewModel
					.trackWidgetLoad(list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
						list.widgetSize, WidgetType.GRID)
			}
			else -> {
				// Any mode other than 0, 1 or 2, negatives included, treats the view as a stories
				// row list.
				val list = shimmeringView as StoriesWidgetsRowList
				list.thumbnailSize = "${thumbnailWidth}X$thumbnailHeight"
				list.thumbnailAspectRatio = aspectRatio.toString()
				list.widgetSize = "${width}X$height"
				StoriesWidgetsRowList.j(list)
				list.viewModel
					.trackWidgetLoad(list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
						list.widgetSize, WidgetType.ROW)
			}
		}
	}

}
