package app.blaze.moments

import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList

/*
 * ThumbnailSizeUpdater's mode 1 (the moments row), moved here verbatim from its invoke so that its other modes
 * compile without the moments row list (left out).
 */
internal fun ThumbnailSizeUpdater.invokeMomentsModes(thumbnailWidth: Int, thumbnailHeight: Int, aspectRatio: Float?, width: Int, height: Int) {
		when (mode) {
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
