/*
 * RowListFactory builds, for the StoriesWidgetsRowList it holds, either the view binding of a
 * newly inflated row list or the stories adapter for it, depending on kind.
 */
package app.stories.row

import android.content.Context
import android.view.LayoutInflater
import app.blaze.moments.ThumbnailSizeUpdater
import ui.binding.SecondaryRecyclerBinding
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList
import com.drametor.spl.R
import kotlin.jvm.internal.Lambda
import click.WidgetClickHandler
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType

class RowListFactory(
    val context: Context,
    val list: StoriesWidgetsRowList,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The layout is inflated without attaching so that addView can add it explicitly. Its
            // root must be a BlazeRecyclerView, which serves as both binding arguments.
            val _view = LayoutInflater.from(context)
                .inflate(R.layout.blaze_layout_widget_row_list, list, false)

            list.addView(_view)

            if (_view == null) {
                throw NullPointerException("rootView")
            }
            val view = _view as BlazeRecyclerView
            SecondaryRecyclerBinding(view, view)
        }
        else -> {
            // StoriesWidgetsRowList.k runs before the click handler and the adapter are created,
            // and clicks are reported with WidgetType.ROW.
            StoriesWidgetsRowList.k(list)
            val eventSink = WidgetClickHandler(context, list, WidgetType.ROW)
            StoriesRowAdapter(
                StoriesWidgetsRowList.i(list),
                list.theme.widgetLayout,
                eventSink,
                ThumbnailSizeUpdater(list, 3),
            )
        }
    }
}
