/*
 * Feeds story models to the SDK's grid as widget items. Holder creation inflates the grid item
 * layout, pulls out its widget view and wires it to a click handler and thumbnail sizing tied to
 * the grid. Binding then points that holder at one story. The grid is read through the weak
 * container reference, so holders can only be made while that view is alive.
 */
package ui.stories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AdapterListProvider
import app.blaze.moments.ThumbnailSizeUpdater
import app.blaze.moments.WidgetClickListener
import app.stories.row.BinderStub
import app.widget.WeakViewRef
import click.WidgetClickHandler
import com.drametor.spl.R
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import ui.binding.WidgetItemBinding
import util.ViewFinder

/**
 * The SDK's stories grid's adapter (StoriesWidgetsGridList): one widget item per story, in the
 * grid's layout; a tap opens the stories player on the story. The grid is the view the container
 * size provider holds.
 */
class StoriesAdapter(
    val context: Context,
    val containerSizeProvider: WeakViewRef,
    val theme: BlazeStoryTheme,
) : AdapterListProvider<StoryModel, WidgetListAdapter>(BinderStub) {

    /**
     * Re-read on each access rather than stored, so no strong reference to the grid is held; a
     * cleared reference or a container of another type makes the cast throw.
     */
    private val grid: StoriesWidgetsGridList
        get() = containerSizeProvider.containerRef.get() as StoriesWidgetsGridList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetListAdapter {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.blaze_layout_item_widget_grid, parent, false)
        // Only the root's children and their descendants are searched. A missing view fails here
        // with its resource name instead of later, at bind time.
        val view = ViewFinder.findChildViewById<WidgetItemCustomView>(root, R.id.blaze_widgetCustomView_grid)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.blaze_widgetCustomView_grid))
        val binding = WidgetItemBinding(root as ConstraintLayout, view, 0)
        return WidgetListAdapter(this, containerSizeProvider, binding, WidgetClickHandler(context, grid, WidgetType.GRID), ThumbnailSizeUpdater(grid, 2))
    }

    override fun onBindViewHolder(holder: WidgetListAdapter, position: Int) {
        val story = getItem(position)
        // Any failure while wiring the item goes to the SDK's global catcher and is swallowed, so
        // that cell stays unbound and the list keeps running.
        try {
            holder.widgetListener.rootLayout.setOnClickListener(WidgetClickListener(holder, 8, story))
            holder.widgetListener.widgetItemView.initVariables(
                holder.containerSizeProvider,
                widgetItem = story,
                viewType = BlazeViewType.GRID_VIEW,
                widgetLayout = theme.widgetLayout,
                onWidgetDrew = holder.onWidgetDrew,
            )
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
