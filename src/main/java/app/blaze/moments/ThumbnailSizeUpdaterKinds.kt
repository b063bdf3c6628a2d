package app.blaze.moments

import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList

/*
 * ThumbnailSizeUpdater's modes 0 (the moments grid) and 1 (the moments row), moved here verbatim from its invoke so
 * that its stories modes, which the stories lists create, compile without the moments widget lists (left out).
 */
internal fun ThumbnailSizeUpdater.invokeMomentsModes(thumbnailWidth: Int, thumbnailHeight: Int, aspectRatio: Float?, width: Int, height: Int) {
		when (mode) {
			0 -> {
				val list = shimmeringView as MomentsWidgetsGridList
				// Width and height are joined with a capital X, so 120 and 200 give "120X200".
				list.thumbnailSize = "${thumbnailWidth}X$thumbnailHeight"
				// A null aspect ratio is stored as the string "null".
				list.thumbnailAspectRatio = aspectRatio.toString()
				list.widgetSize = "${width}X$height"
				MomentsWidgetsGridList.j(list)
				// This call reads back the fields set just above, so it receives the new sizes;
				// row lists pass ROW here and grid lists pass GRID.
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
		}
}
