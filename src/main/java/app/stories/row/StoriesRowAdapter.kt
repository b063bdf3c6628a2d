/*
 * StoriesRowAdapter turns a list of StoryModel items into row cells. onCreateViewHolder inflates a
 * cell and wraps it in a WidgetItemBinding. onBindViewHolder then wires the cell's click and fills
 * its WidgetItemCustomView with the story, the container size provider, the row view type and the
 * adapter's widget layout.
 */
package app.stories.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AdapterListProvider
import app.blaze.moments.ThumbnailSizeUpdater
import ui.binding.WidgetItemBinding
import util.ViewFinder as ViewLookup
import app.widget.WeakViewRef
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.drametor.spl.R

class StoriesRowAdapter(
    val containerSizeProvider: WeakViewRef,
    val widgetLayout: BlazeWidgetLayout,
    val eventSink: (Any?) -> Any,
    val clickCallback: ThumbnailSizeUpdater,
) : AdapterListProvider<StoryModel, StoriesRowViewHolder>(BinderStub) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StoriesRowViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.blaze_layout_item_widget_row, parent, false)
        val widgetView = ViewLookup.findChildViewById<WidgetItemCustomView>(view, R.id.blaze_widgetCustomView_row)
        // A missing blaze_widgetCustomView_row child throws a NullPointerException naming the
        // resource. The root must also be a ConstraintLayout, or the cast fails.
        if (widgetView == null) {
            val resourceName = view.resources.getResourceName(R.id.blaze_widgetCustomView_row)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val layout = view as ConstraintLayout
        val binding = WidgetItemBinding(layout, widgetView, 1)

        // Passing this as viewBinder lets binding read widgetLayout from the adapter. eventSink
        // and clickCallback arrive in the holder as widgetStoriesScreenActions and
        // thumbnailSizeUpdater.
        return StoriesRowViewHolder(
            viewBinder = this,
            containerSizeProvider = containerSizeProvider,
            binding = binding,
            widgetStoriesScreenActions = eventSink,
            thumbnailSizeUpdater = clickCallback
        )
    }

    override fun onBindViewHolder(
        holder: StoriesRowViewHolder,
        position: Int,
    ) {
        holder.run {
            val storyModel: StoryModel = getItem(position)
            try {
                // The listener reads absoluteAdapterPosition at click time rather than the bound
                // position, while storyModel stays the one captured here.
                binding.rootLayout.setOnClickListener { _ ->
                    onClickItem(storyModel, absoluteAdapterPosition)
                }

                val widgetView = binding.widgetItemView
                widgetView.initVariables(
                    containerSizeProvider,
                    storyModel,
                    viewType = BlazeViewType.ROW_VIEW,
                    widgetLayout = viewBinder.widgetLayout,
                    onWidgetDrew = thumbnailSizeUpdater,
                )
            } catch (e: Throwable) {
                // Any Throwable from binding goes to globalThrowableCatcher with null as the
                // second argument instead of propagating out of onBindViewHolder.
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
    }
}
