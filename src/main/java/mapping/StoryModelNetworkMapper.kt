package mapping

import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

/**
 * Maps the feed API's stories to the widgets' models, in the server's order. A story without an
 * id is left out; its thumbnail is the first rendition of its first thumbnail that has one.
 */
object StoryModelNetworkMapper {
    fun mapToUIModels(stories: List<StoryDto>?): List<StoryModel> =
        stories.orEmpty().mapNotNull { story ->
            val id = story.id ?: return@mapNotNull null
            StoryModel(
                id = id,
                title = story.title.orEmpty(),
                thumbnailUrl = story.thumbnails.orEmpty()
                    .firstNotNullOfOrNull { thumbnail -> thumbnail.renditions?.firstNotNullOfOrNull { it.url } },
                pageCount = story.pages.orEmpty().size,
            )
        }
}
