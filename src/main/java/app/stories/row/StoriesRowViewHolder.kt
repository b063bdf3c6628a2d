package app.stories.row

import androidx.recyclerview.widget.RecyclerView
import app.blaze.moments.ThumbnailSizeUpdater
import app.widget.WeakViewRef
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import ui.binding.WidgetItemBinding

/**
 * A story's item in the SDK's stories row (StoriesRowAdapter): its widget item view, the adapter
 * that binds it (viewBinder), and the row's click action.
 */
class StoriesRowViewHolder(
    val viewBinder: StoriesRowAdapter,
    val containerSizeProvider: WeakViewRef,
    val binding: WidgetItemBinding,
    val widgetStoriesScreenActions: (Any?) -> Any,
    val thumbnailSizeUpdater: ThumbnailSizeUpdater,
) : RecyclerView.ViewHolder(binding.root) {

    /** A tap on the item: the story goes to the row's click action, which opens the player on it. */
    fun onClickItem(story: StoryModel, position: Int) {
        widgetStoriesScreenActions(story)
    }
}
