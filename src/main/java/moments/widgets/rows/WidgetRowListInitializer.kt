/*
 * Builds on demand either the recycler binding or the moments row adapter of a
 * MomentsWidgetsRowList, choosing by the type id given at construction. Each call builds a new
 * object, and nothing is cached here.
 */
package moments.widgets.rows

import android.content.Context
import android.view.LayoutInflater
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList
import com.drametor.spl.R
import app.ui.bindings.ScreenActionLambda
import app.blaze.moments.ThumbnailSizeUpdater
import ui.binding.SecondaryRecyclerBinding

/** Lazy initializers of a row list: type 0 inflates its recycler binding, any other type builds its adapter. */
internal class WidgetRowListInitializer(
    private val ctx: Context,
    private val owner: MomentsWidgetsRowList,
    private val typeId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (typeId) {
            0 -> {
                // The view is inflated without attaching it, then added to the owner explicitly on
                // the next line. Its root is itself the BlazeRecyclerView, which is used for both
                // binding arguments.
                val view = LayoutInflater.from(ctx).inflate(R.layout.blaze_layout_widget_row_list, owner, false)
                owner.addView(view)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val recyclerView = view as BlazeRecyclerView
                SecondaryRecyclerBinding(recyclerView, recyclerView)
            }

            else -> {
                MomentsWidgetsRowList.k(owner)
                val clickHandler = ScreenActionLambda(ctx, owner, 6)

                // The widget layout is read from the owner's theme once, at the moment the adapter
                // is built.
                MomentsWidgetRowAdapter(
                    containerSizeProvider = MomentsWidgetsRowList.i(owner),
                    widgetLayout = owner.theme.widgetLayout,
                    clickHandler = clickHandler,
                    rowListCallback = ThumbnailSizeUpdater(owner, 1),
                )
            }
        }
    }
}
