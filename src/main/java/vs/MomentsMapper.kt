package vs

import app.interaction.InteractionMapper
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsDto
import com.ixsafen.blazesdk.features.moments.models.ui.MomentDataModel
import com.ixsafen.blazesdk.features.moments.models.ui.MomentMediaModel
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.stories.models.dto.CtaTypeDto
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel
import stories.model.BaseLayerModel
import stories.model.ContentModel
import stories.model.CtaWidgetModel
import stories.model.RenditionsModel

/**
 * Maps the feed API's moments (moments.MomentsRepository's responses) to the player's models, in
 * the server's order. A moment without an id is left out. Its base layer keeps the renditions that
 * have a URL (an image when the server names no type); its media (momentData) is the poster's
 * rendition, else the first thumbnail rendition with a URL, else ""; its duration (0 when not given, in milliseconds) and
 * call to action as a story page's (StoryModelNetworkMapper).
 */
internal object MomentsMapper {
    fun toMoments(moments: List<MomentsDto>?): List<MomentsModel> =
        moments.orEmpty().mapNotNull { moment ->
            val id = moment.id ?: return@mapNotNull null
            val baseLayer = moment.baseLayer?.let { layer ->
                val renditions = layer.content?.renditions.orEmpty().mapNotNull { r ->
                    r.url?.let { RenditionsModel(it, r.bitRate, r.fileSize) }
                }
                BaseLayerModel(layer.type ?: BaseLayerType.IMAGE, ContentModel(renditions))
            }
            val posterUrl = moment.poster?.rendition?.url
                ?: moment.thumbnails.orEmpty()
                    .firstNotNullOfOrNull { thumbnail -> thumbnail.renditions?.firstNotNullOfOrNull { it.url } }
            MomentsModel(
                id = id,
                title = moment.title,
                interaction = InteractionMapper.toModel(moment.interaction),
                likesCount = moment.likes ?: 0,
                baseLayer = baseLayer,
                momentData = MomentDataModel(MomentMediaModel(posterUrl.orEmpty())),
            ).apply {
                // The feed gives seconds; the player counts an image moment's Image.duration in milliseconds.
                duration = (moment.duration ?: 0.0) * 1000
                cta = moment.cta?.let {
                    CtaWidgetModel(
                        if (it.type == CtaTypeDto.DEEPLINK) CtaTypeModel.DEEPLINK else CtaTypeModel.WEB,
                        it.text, it.url, it.backgroundColor, it.textColor,
                    )
                }
            }
        }
}
