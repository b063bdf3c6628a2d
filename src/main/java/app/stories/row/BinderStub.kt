package app.stories.row

import androidx.recyclerview.widget.DiffUtil
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

/**
 * The stories row's diff callback (StoriesRowAdapter): the same story keeps its item, which is
 * redrawn when what the item shows changed (title, thumbnail, live or seen state).
 */
object BinderStub : DiffUtil.ItemCallback<StoryModel>() {
    override fun areItemsTheSame(oldItem: StoryModel, newItem: StoryModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StoryModel, newItem: StoryModel): Boolean =
        oldItem.title == newItem.title && oldItem.thumbnailUrl == newItem.thumbnailUrl &&
            oldItem.isLive == newItem.isLive && oldItem.allViewed == newItem.allViewed
}
