package mapping

import app.interaction.InteractionMapper
import com.ixsafen.blazesdk.features.stories.models.dto.PageDto
import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto
import com.ixsafen.blazesdk.features.stories.models.dto.CtaTypeDto
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType
import stories.model.BaseLayerModel
import stories.model.ContentModel
import stories.model.CtaWidgetModel
import stories.model.PageModel
import stories.model.RenditionsModel
import stories.model.ThumbnailModel

/**
 * Maps the feed API's stories to the widgets' models, in the server's order. A story without an
 * id is left out; its thumbnail is the first rendition of its first thumbnail that has one. Its
 * pages keep the server's order; a page without an id or a base layer is left out. A page's interaction
 * goes through the SDK's InteractionMapper (the player's overlay, PlayerAdapter.removeInteraction, shows it).
 */
object StoryModelNetworkMapper {
    fun mapToUIModels(stories: List<StoryDto>?): List<StoryModel> =
        stories.orEmpty().mapNotNull { story ->
            val id = story.id ?: return@mapNotNull null
            val thumbnailUrl = story.thumbnails.orEmpty()
                .firstNotNullOfOrNull { thumbnail -> thumbnail.renditions?.firstNotNullOfOrNull { it.url } }
            val pages = story.pages.orEmpty().filter { it.id != null && it.baseLayer != null }
                .mapIndexed { index, page -> page.toPageModel(index, thumbnailUrl) }
            StoryModel(
                id = id,
                title = story.title.orEmpty(),
                thumbnailUrl = thumbnailUrl,
                pageCount = pages.size,
                pages = pages,
                isLive = story.isLive == true,
                updateTime = story.updateTime,
            )
        }

    private fun PageDto.toPageModel(index: Int, storyThumbnailUrl: String?): PageModel {
        val layer = baseLayer!!
        val renditions = layer.content?.renditions.orEmpty().mapNotNull { r ->
            r.url?.let { RenditionsModel(it, r.bitRate, r.fileSize) }
        }
        val firstUrl = renditions.firstOrNull()?.url ?: storyThumbnailUrl
        val cta = cta?.let {
            CtaWidgetModel(
                if (it.type == CtaTypeDto.DEEPLINK) CtaTypeModel.DEEPLINK else CtaTypeModel.WEB,
                it.text, it.url, it.backgroundColor, it.textColor,
            )
        }
        return PageModel(
            id!!,
            // The feed's page duration is in seconds; the model's (an image page's Image.duration, which
            // PlaybackTimeTicker counts in milliseconds) in milliseconds.
            (duration ?: 0.0) * 1000,
            true,
            ThumbnailModel(RenditionsModel(firstUrl, null, null), ThumbnailModelType.VERTICAL_TWO_BY_THREE),
            cta,
            createTime,
            BaseLayerModel(layer.type ?: BaseLayerType.IMAGE, ContentModel(renditions)),
            null,
            (layer.type ?: BaseLayerType.IMAGE).name,
            index,
            createTime,
            InteractionMapper.toModel(interaction),
            false,
        )
    }

}
