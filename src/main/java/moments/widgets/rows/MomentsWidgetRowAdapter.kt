/*
 * Binds MomentsModel items to the row cells of a Blaze moments widget in a list adapter that diffs
 * items with MomentsDiffCallback. onCreateViewHolder inflates the row layout, checks that it has
 * its custom widget view, and hands the holder this adapter together with the size provider, click
 * handler and size callback given to the constructor. onBindViewHolder then sets a click listener
 * for the item and initialises the custom view as a row view, using values read back through the
 * holder.
 */
package moments.widgets.rows

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.drametor.spl.R
import app.widget.WeakViewRef
import app.ui.bindings.ScreenActionLambda
import util.ViewFinder as ViewLookup
import app.animation.AdapterListProvider as BlazeListAdapter
import app.blaze.moments.ThumbnailSizeUpdater
import app.blaze.moments.WidgetClickListener
import app.blaze.moments.MomentsDiffCallback
import ui.binding.WidgetItemBinding

internal class MomentsWidgetRowAdapter(
    val containerSizeProvider: WeakViewRef,
    val widgetLayout: BlazeWidgetLayout,
    val clickHandler: ScreenActionLambda?,
    val rowListCallback: ThumbnailSizeUpdater?,
) : BlazeListAdapter<MomentsModel, MomentsWidgetRowViewHolder>(MomentsDiffCallback.INSTANCE) {

    override fun onBindViewHolder(holder: MomentsWidgetRowViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Any failure while binding is caught here and handed to the SDK's global catcher.
        try {
            binding.root.setOnClickListener(WidgetClickListener(holder, 1, item))
            binding.widgetItemView.initVariables(
                holder.containerSizeProvider,
                widgetItem = item,
                viewType = BlazeViewType.ROW_VIEW,
                widgetLayout = holder.adapter.widgetLayout,
                onWidgetDrew = holder.callback,
            )
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentsWidgetRowViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blaze_layout_item_widget_row, parent, false)
        // A layout without the custom view fails at once with a NullPointerException naming the
        // missing resource.
        val customView = ViewLookup.findChildViewById(view, R.id.blaze_widgetCustomView_row) as WidgetItemCustomView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.blaze_widgetCustomView_row)
            )
        // The inflated root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val binding = WidgetItemBinding(view as ConstraintLayout, customView, 1)

        return MomentsWidgetRowViewHolder(
            this,
            containerSizeProvider,
            binding,
            clickHandler,
            rowListCallback,
        )
    }
}
