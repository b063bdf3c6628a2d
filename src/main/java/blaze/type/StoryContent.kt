package blaze.type

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import stories.model.PageModel

/**
 * A playable that shows one [page] of a [story] (the analytics read both; the player moves the
 * story's current page to it while it plays).
 */
data class StoryContent(
    @JvmField val page: PageModel,
    @JvmField val story: StoryModel,
) : ContentModel()
